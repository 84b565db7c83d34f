// Stand-in for the ad aggregation SDK's com.milavia.ad.sdk.FunAdType (not served by any registry): the kind of
// ad a slot id (Ssp.Pid) serves.
package com.milavia.ad.sdk;

import com.milavia.ad.sdk.internal.api.config.Ssp;

public final class FunAdType {
    public enum AdType {
        REWARD, FULL_SCREEN, INTERSTITIAL, SPLASH, NATIVE
    }

    private final AdType adType;

    private FunAdType(AdType adType) {
        this.adType = adType;
    }

    public static FunAdType obtainType(Ssp.Pid pid, AdType adType) {
        return new FunAdType(adType);
    }

    public AdType getAdType() {
        return adType;
    }
}
