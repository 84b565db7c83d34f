// Stand-in for the ad SDK's missing splash layout helper: whether the skip button and its tips stand on the right
// (skipButtonPosition 0, the default) or on the left.
package com.kwad.components.ad.splashscreen.support;

import com.kwad.sdk.core.response.model.AdInfo;

public final class SplashViewHelper {
    private SplashViewHelper() {
    }

    public static boolean isRightSide(AdInfo adInfo) {
        return adInfo.adSplashInfo == null || adInfo.adSplashInfo.skipButtonPosition == 0;
    }
}
