// Stand-in for the ad SDK's missing ad-info reader com.kwad.sdk.core.response.b.a (short names): the ad's video
// address (J), its material type (ba), whether it is an image ad (aZ) or a live ad (cD): the two need no video.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;

public final class a {
    private a() {
    }

    /** The video's address, "" for an ad without a video. */
    public static String J(AdInfo adInfo) {
        String url = AdInfoParser.isVideoAd(adInfo) ? AdInfoParser.getMaterialFeature(adInfo).materialUrl : null;
        return url == null ? "" : url;
    }

    /** The material type: 1 a video, 2 an image. */
    public static int ba(AdInfo adInfo) {
        return adInfo.adMaterialInfo == null ? 0 : adInfo.adMaterialInfo.materialType;
    }

    public static boolean aZ(AdInfo adInfo) {
        return ba(adInfo) == 2;
    }

    public static boolean cD(AdInfo adInfo) {
        return adInfo.adBaseInfo != null && !android.text.TextUtils.isEmpty(adInfo.adBaseInfo.liveStreamId);
    }
}
