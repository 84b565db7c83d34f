// Stand-in for the ad SDK's missing ad-info reader com.kwad.sdk.core.response.b.b (short names): what the reward
// screen's parts ask of an ad.
package com.kwad.sdk.core.response.b;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

public final class b {
    private b() {
    }

    /** Whether the ad has a playable (mini game) page. */
    public static boolean dH(AdInfo adInfo) {
        return adInfo.adConversionInfo != null && !TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl);
    }
}
