// Stand-in for the ad SDK's missing rotate entrance model of the splash: the text of its action, the rotate info's
// subtitle, or for an app download ad the download's action text.
package com.kwad.components.ad.splashscreen;

import com.kwad.components.core.e.d.c;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.helper.AdMatrixHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class RotateModel {
    private final String actionText;

    private RotateModel(String actionText) {
        this.actionText = actionText == null ? "" : actionText;
    }

    public static RotateModel create(AdTemplate adTemplate, AdInfo adInfo, c downloadHelper, int style) {
        AdMatrixInfo.RotateInfo info = AdMatrixHelper.getRotateInfo(adTemplate);
        if (AdInfoParser.isDownloadAd(adInfo) && info.downloadTexts != null) {
            return new RotateModel(info.downloadTexts.adActionDescription);
        }
        return new RotateModel(info.subTitle);
    }

    public String getActionText() {
        return actionText;
    }
}
