// Stand-in for the ad SDK's missing page data of the reward screen's cards and dialogs: the ad they show.
package com.kwad.components.ad.reward.live;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class RewardPageData {
    private final AdTemplate adTemplate;

    private RewardPageData(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public static RewardPageData fromAdTemplate(AdTemplate adTemplate) {
        return new RewardPageData(adTemplate);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
