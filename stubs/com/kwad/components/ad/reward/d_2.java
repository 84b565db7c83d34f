// Stand-in for the ad SDK's missing rewarded video ad com.kwad.components.ad.reward.d_2: the ad handed to the host,
// over the server's answer (its first ad).
package com.kwad.components.ad.reward;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class d_2 implements KsRewardVideoAd {
    private final AdResultData adResultData;

    public d_2(AdResultData adResultData) {
        this.adResultData = adResultData;
    }

    public AdTemplate getAdTemplate() {
        List<AdTemplate> templates = adResultData.getProceedTemplateList();
        return templates == null || templates.isEmpty() ? null : templates.get(0);
    }
}
