// Stand-in for the ad SDK's missing model of the live subscribe card: the advertiser's name, portrait and fans, the
// ad's description and action text.
package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class LiveSubscribeModel {
    private final AdTemplate adTemplate;
    private final AdInfo adInfo;

    private LiveSubscribeModel(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        this.adInfo = AdInfoHelper.getAdInfo(adTemplate);
    }

    public static LiveSubscribeModel create(AdTemplate adTemplate) {
        return new LiveSubscribeModel(adTemplate);
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }

    public String getTitle() {
        return adInfo.advertiserInfo == null ? "" : adInfo.advertiserInfo.userName;
    }

    public String getAvatarUrl() {
        return adInfo.advertiserInfo == null ? null : adInfo.advertiserInfo.portraitUrl;
    }

    public String getDescription() {
        return adInfo.adBaseInfo == null ? "" : adInfo.adBaseInfo.adDescription;
    }

    public String getButtonText() {
        return adInfo.adBaseInfo == null ? "" : adInfo.adBaseInfo.adActionDescription;
    }

    public boolean hasFollowerInfo() {
        return adInfo.advertiserInfo != null && adInfo.advertiserInfo.fansCount > 0;
    }

    public String getFollowerCount() {
        return hasFollowerInfo() ? String.valueOf(adInfo.advertiserInfo.fansCount) : "";
    }

    /** The ad holds no followers' portraits. */
    public List<String> getFollowerAvatarUrls() {
        return null;
    }
}
