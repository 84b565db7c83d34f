// Stand-in for the ad SDK's missing ad accessor helper (com.kwad): reads an ad template's first ad and its base info.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdInfoHelper {
    public static AdInfo getAdInfo(AdTemplate template) {
        if (template == null || template.adInfoList == null || template.adInfoList.isEmpty()) {
            return new AdInfo();
        }
        return template.adInfoList.get(0);
    }

    public static int getTaskType(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.taskType;
    }

    public static int getAdStyle(AdTemplate template) {
        return template == null ? 0 : template.adStyle;
    }

    public static long getPosId(AdTemplate template) {
        return template == null ? 0 : template.posId;
    }

    /** The ad's creative id, which names the template among the ads of a position. */
    public static long getTemplateId(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.creativeId;
    }

    public static int getEcpm(AdTemplate template) {
        AdInfo adInfo = getAdInfo(template);
        return adInfo.adBaseInfo == null ? 0 : adInfo.adBaseInfo.ecpm;
    }

    public static long getCreativeId(AdTemplate template) {
        return getTemplateId(template);
    }

    /** The photo (material) the ad shows. */
    public static long getPhotoId(AdTemplate template) {
        return AdInfoParser.getMaterialId(getAdInfo(template));
    }

    public static int getContentType(AdTemplate template) {
        return template == null ? 0 : template.contentType;
    }
}
