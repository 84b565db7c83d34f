// Stand-in for the ad SDK's missing ad-template helper (com.kwad): the click time the host handed in with the template.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdTemplateUtils {
    private AdTemplateUtils() {
    }

    public static long getClickTime(AdTemplate adTemplate) {
        return adTemplate.mOutClickTimeParam;
    }
}
