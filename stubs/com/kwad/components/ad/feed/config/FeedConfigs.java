// Stand-in for the ad SDK's missing feed ad config holder (com.kwad): SdkConfigManager.initConfigList() calls its
// init() to register its items; none of its items is read in this tree, so it holds none.
package com.kwad.components.ad.feed.config;

public final class FeedConfigs {
    public static void init() {
    }
}
