// Stand-in for the ad SDK's missing full-screen ad config holder (com.kwad): SdkConfigManager.initConfigList() calls its
// init() to register its items; none of its items is read in this tree, so it holds none.
package com.kwad.components.ad.fullscreen.config;

public final class FullScreenConfigs {
    public static void init() {
    }
}
