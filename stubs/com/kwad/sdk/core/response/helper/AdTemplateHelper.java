// Stand-in for the ad SDK's missing ad-template helper: whether the template's ad plays a video.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateHelper {
    private AdTemplateHelper() {
    }

    public static boolean hasVideo(AdTemplate adTemplate) {
        return AdInfoParser.isVideoAd(AdInfoHelper.getAdInfo(adTemplate));
    }
}
