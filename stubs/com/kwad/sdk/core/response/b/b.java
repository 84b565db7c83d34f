// Stand-in for the ad SDK's missing ad-info reader com.kwad.sdk.core.response.b.b (short names): what the reward
// screen's and the template cards' parts ask of an ad.
package com.kwad.sdk.core.response.b;

import android.text.TextUtils;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    private b() {
    }

    /** Whether the ad has a playable (mini game) page. */
    public static boolean dH(AdInfo adInfo) {
        return adInfo.adConversionInfo != null && !TextUtils.isEmpty(adInfo.adConversionInfo.playableUrl);
    }

    private static AdMatrixInfo.AdDataV2 data(AdTemplate adTemplate) {
        AdMatrixInfo matrix = AdInfoHelper.getAdInfo(adTemplate).adMatrixInfo;
        return matrix == null || matrix.adDataV2 == null ? new AdMatrixInfo.AdDataV2() : matrix.adDataV2;
    }

    private static String templateId(AdMatrixInfo.BaseMatrixTemplate template) {
        return template == null || template.templateId == null ? "" : template.templateId;
    }

    /** The template of the full-screen ad's end card. */
    public static String cT(AdTemplate adTemplate) {
        return templateId(data(adTemplate).playendTKInfo);
    }

    /** The template of the reward screen's middle card (the pre-landing form). */
    public static String cU(AdTemplate adTemplate) {
        return templateId(data(adTemplate).middleTKCardInfo);
    }

    /** The pre-landing card's settings (empty when the ad has none). */
    public static AdMatrixInfo.PreLandingPageTKInfo cD(AdTemplate adTemplate) {
        AdMatrixInfo.PreLandingPageTKInfo info = data(adTemplate).preLandingPageTKInfo;
        return info == null ? new AdMatrixInfo.PreLandingPageTKInfo() : info;
    }
}
