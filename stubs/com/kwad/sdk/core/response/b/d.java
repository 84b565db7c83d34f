// Stand-in for the ad SDK's missing ad-info reader com.kwad.sdk.core.response.b.d (short names): the text of the end
// card's call button, the ad's action description.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class d {
    private d() {
    }

    public static String cZ(AdTemplate adTemplate) {
        AdInfo adInfo = AdInfoHelper.getAdInfo(adTemplate);
        return adInfo.adBaseInfo == null || adInfo.adBaseInfo.adActionDescription == null ? ""
                : adInfo.adBaseInfo.adActionDescription;
    }
}
