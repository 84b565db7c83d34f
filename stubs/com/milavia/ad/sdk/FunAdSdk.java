// Stand-in for the ad aggregation SDK's com.milavia.ad.sdk.FunAdSdk (not served by any registry): its ad
// factory (which slots hold a loaded ad) and its configuration.
package com.milavia.ad.sdk;

public final class FunAdSdk {
    private static final FunAdFactory FACTORY = new FunAdFactory();
    private static final FunAdConfig CONFIG = new FunAdConfig();

    private FunAdSdk() {
    }

    public static FunAdFactory getAdFactory() {
        return FACTORY;
    }

    public static FunAdConfig getFunAdConfig() {
        return CONFIG;
    }
}
