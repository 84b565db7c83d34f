// Stand-in for the ad aggregation SDK's Kuaishou adapter base (not served by any registry), repackaged into the
// app's package like its present Kuaishou adapter (SplashAdapter): an adapter that also reads its ads'
// creatives with the ripper it creates. The adapter's request options mean nothing to the stand-in network.
package com.cloud.step.walk;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;

public abstract class KuaishouBaseLoader extends PidLoader {
    public final AdRipper adRipper;

    public KuaishouBaseLoader(FunAdType adType, Ssp.Pid pid, boolean... options) {
        super(adType, pid);
        adRipper = createAdRipper(pid);
    }

    public abstract AdRipper createAdRipper(Ssp.Pid pid);
}
