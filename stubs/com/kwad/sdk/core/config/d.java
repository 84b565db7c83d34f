// Stand-in for the ad SDK's config manager under its short name com.kwad.sdk.core.config.d: the same class as
// SdkConfigManager, with the switches its present getters do not name. Their config items are not in the tree (their
// keys are hidden), so each answers its off state.
package com.kwad.sdk.core.config;

public class d extends SdkConfigManager {
    /** Whether a web card may grant the reward itself (action 140). */
    public static boolean yn() {
        return false;
    }

    /** How much of an ad's video to load before it shows: KB with the video cache, below 0 the whole file, 0 none. */
    public static int yo() {
        return 0;
    }

    /** Which video cache loads it (1 or 2 a variant, else the default one). */
    public static int AV() {
        return 0;
    }
}
