// Stand-in for the Kuaishou ad SDK's entry com.kwad.sdk.api.KsAdSDK (the SDK's public API is not served by any
// registry): hands out the ad loader.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
