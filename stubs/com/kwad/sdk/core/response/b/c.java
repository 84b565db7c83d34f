// Stand-in for the ad SDK's missing ad reader com.kwad.sdk.core.response.b.c (short names): cW is the answer a
// template card renders, holding the one ad.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Collections;

public final class c {
    private c() {
    }

    public static AdResultData cW(AdTemplate adTemplate) {
        AdResultData data = new AdResultData();
        data.setAdTemplateList(Collections.singletonList(adTemplate));
        return data;
    }
}
