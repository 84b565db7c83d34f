// Stand-in for the ad aggregation SDK's Kuaishou splash creative reader (not served by any registry): the
// stand-in's splash ads carry no creative data, so there is nothing to read.
package com.cloud.step.walk;

import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.BaseAdRipper;
import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

public class KuaishouSplashRipper extends BaseAdRipper {
    public KuaishouSplashRipper(Ssp.Pid pid) {
        super(pid);
    }

    @Override
    public RippedAd getRippedAdInternal(Object ad) {
        return null;
    }
}
