// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.scene.CommercialEventInfo (missing from the tree): the
// fields its JSON readers and writers use, and the builder SceneLogReporter fills it with (the event's type is its info).
package com.kwad.sdk.commercial.scene;

import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

public class CommercialEventInfo extends com.kwad.sdk.core.response.a.a {
    public String detail;
    public String info;
    public long llsid;
    public long creativeId;

    public static CommercialEventInfo newEventInfo() {
        return new CommercialEventInfo();
    }

    public CommercialEventInfo setType(String type) {
        this.info = type;
        return this;
    }

    public CommercialEventInfo setDetail(String detail) {
        this.detail = detail;
        return this;
    }

    public CommercialEventInfo fromAdTemplate(AdTemplate adTemplate) {
        this.llsid = adTemplate.llsid;
        this.creativeId = AdInfoHelper.getCreativeId(adTemplate);
        return this;
    }
}
