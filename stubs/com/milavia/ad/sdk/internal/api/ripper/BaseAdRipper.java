// Stand-in for the ad aggregation SDK's base creative reader (not served by any registry): a network's reader
// reads what the network's ad object holds about its creative.
package com.milavia.ad.sdk.internal.api.ripper;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public abstract class BaseAdRipper implements AdRipper {
    public final Ssp.Pid mPid;

    public BaseAdRipper(Ssp.Pid pid) {
        this.mPid = pid;
    }

    public abstract RippedAd getRippedAdInternal(Object ad);
}
