// Stand-in for the ad SDK's missing ad action event (com.kwad): what happened to an ad (load, show, click, error,
// install...) with its codes, as AdReporter sends it.
package com.kwad.sdk.commercial.action;

import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionInfoBuilder extends CommercialEvent {
    public int status;
    public int installType;
    public int installOrigin;
    public int errorCode;
    public String errorMsg = "";
    public long duration;
    public long posId;
    public int adStyle;

    public static ActionInfoBuilder newActionInfo() {
        return new ActionInfoBuilder();
    }

    public ActionInfoBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    public ActionInfoBuilder setInstallType(int installType) {
        this.installType = installType;
        return this;
    }

    public ActionInfoBuilder setInstallOrigin(int installOrigin) {
        this.installOrigin = installOrigin;
        return this;
    }

    public ActionInfoBuilder setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ActionInfoBuilder setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public ActionInfoBuilder setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public ActionInfoBuilder setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            posId = adTemplate.posId;
            adStyle = AdInfoHelper.getAdStyle(adTemplate);
        }
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("status", status).put("installType", installType).put("installOrigin", installOrigin)
                    .put("errorCode", errorCode).put("errorMsg", errorMsg).put("duration", duration)
                    .put("posId", posId).put("adStyle", adStyle);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
