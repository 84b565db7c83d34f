// Stand-in for the ad SDK's ad accessor under its short name com.kwad.sdk.core.response.b.e: dl is
// AdInfoHelper.getAdInfo.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class e {
    private e() {
    }

    public static AdInfo dl(AdTemplate adTemplate) {
        return AdInfoHelper.getAdInfo(adTemplate);
    }
}
