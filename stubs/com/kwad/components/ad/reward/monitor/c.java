// Stand-in for the ad SDK's missing monitor of a rewarded ad's video cache settings, written to the SDK log.
package com.kwad.components.ad.reward.monitor;

import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;

public final class c {
    private c() {
    }

    public static void a(AdTemplate adTemplate, boolean fromCache, AdVideoPreCacheConfig config) {
        AdLogger.d("RewardLoadMonitor", "cache " + fromCache + " preload " + config.adVideoPreCacheSize + " KB");
    }
}
