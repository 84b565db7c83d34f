// Stand-in for the ad SDK's missing ad log event (com.kwad): an event name and its info about an ad, as
// AdLogReporter sends it.
package com.kwad.sdk.commercial.event;

import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

public class CommercialDetailData extends CommercialEvent {
    public long posId;
    public long llsid;
    public String eventName = "";
    public String eventInfo = "";

    public static CommercialDetailData newDetailData() {
        return new CommercialDetailData();
    }

    public CommercialDetailData withAdTemplate(AdTemplate adTemplate) {
        posId = adTemplate.posId;
        llsid = adTemplate.llsid;
        return this;
    }

    public CommercialDetailData setEventInfo(String eventName, String eventInfo) {
        this.eventName = eventName;
        this.eventInfo = eventInfo;
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("posId", posId).put("llsid", llsid).put("eventName", eventName).put("eventInfo", eventInfo);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
