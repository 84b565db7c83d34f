// Stand-in for the Kuaishou ad SDK's entry com.kwad.sdk.api.KsAdSDK (the SDK's public API is not served by any
// registry): its start (the SDK's core start) and the ad loader.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static void init(android.content.Context context) {
        com.kwad.sdk.KsAdSDKImpl.get().init(context);
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
