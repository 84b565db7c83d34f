// Stand-in for the ad SDK's missing native ad (com.kwad): the loaded ad's template behind the public KsNativeAd type.
package com.kwad.components.ad.visibility;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class NativeAdImpl implements KsNativeAd {
    private final AdTemplate adTemplate;

    public NativeAdImpl(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
