// Stand-in for the ad network's server (it can't be had): answers an impression request with the asked number of
// plain ads for the slot, each with the slot, the style, an id of its own and one image as its material; a request
// without a slot gets no ads.
package com.kwad.components.core.request;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class StandInAdServer {
    private static final AtomicLong nextId = new AtomicLong(1);

    public static AdResultData answer(ImpInfo impInfo) {
        AdResultData answer = new AdResultData();
        if (impInfo == null || impInfo.posId <= 0) {
            answer.result = ErrorCodes.NO_DATA.errorCode;
            answer.errorMsg = ErrorCodes.NO_DATA.msg;
            return answer;
        }
        List<AdTemplate> ads = new ArrayList<>();
        for (int i = 0; i < Math.max(1, impInfo.adNum); i++) {
            AdTemplate ad = new AdTemplate();
            ad.posId = impInfo.posId;
            ad.adStyle = impInfo.adStyle;
            ad.mUniqueId = impInfo.posId + "-" + nextId.getAndIncrement();
            AdInfo adInfo = new AdInfo();
            adInfo.adMaterialInfo = new AdInfo.AdMaterialInfo();
            adInfo.adMaterialInfo.materialType = 2;
            ad.adInfoList = java.util.Collections.singletonList(adInfo);
            ads.add(ad);
        }
        answer.result = 1;
        answer.setAdTemplateList(ads);
        return answer;
    }
}
