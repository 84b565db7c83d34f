// Stand-in for the ad SDK's missing matrix helper: the splash's rotate interaction of an ad and its title.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdMatrixHelper {
    private AdMatrixHelper() {
    }

    /** The splash's rotate interaction (an empty one when the ad has none). */
    public static AdMatrixInfo.RotateInfo getRotateInfo(AdTemplate adTemplate) {
        return rotateInfo(AdInfoHelper.getAdInfo(adTemplate));
    }

    public static String getRotateTitle(AdInfo adInfo) {
        String title = rotateInfo(adInfo).title;
        return title == null ? "" : title;
    }

    private static AdMatrixInfo.RotateInfo rotateInfo(AdInfo adInfo) {
        AdMatrixInfo matrix = adInfo.adMatrixInfo;
        if (matrix == null || matrix.adDataV2 == null || matrix.adDataV2.splashInfo == null
                || matrix.adDataV2.splashInfo.interactionInfo == null
                || matrix.adDataV2.splashInfo.interactionInfo.rotateInfo == null) {
            return new AdMatrixInfo.RotateInfo();
        }
        return matrix.adDataV2.splashInfo.interactionInfo.rotateInfo;
    }
}
