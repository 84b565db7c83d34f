// Stand-in for the ad SDK's missing commercial event builder (com.kwad): one event of the commercial log, its
// category, sample rate, business type, tags and payload.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommercialEventBuilder {
    String category = "";
    String subCategory = "";
    double sampleRate = 1.0;
    BusinessType businessType = BusinessType.OTHER;
    SubBusinessType subBusinessType;
    LogType logType = LogType.NORMAL;
    final JSONObject tags = new JSONObject();
    JsonModel payload;

    public static CommercialEventBuilder create() {
        return new CommercialEventBuilder();
    }

    public CommercialEventBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public CommercialEventBuilder setSubCategory(String subCategory) {
        this.subCategory = subCategory;
        return this;
    }

    public CommercialEventBuilder setSampleRate(double sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public CommercialEventBuilder setBusinessType(BusinessType businessType) {
        this.businessType = businessType;
        return this;
    }

    public CommercialEventBuilder setSubBusinessType(SubBusinessType subBusinessType) {
        this.subBusinessType = subBusinessType;
        return this;
    }

    public CommercialEventBuilder setLogType(LogType logType) {
        this.logType = logType;
        return this;
    }

    public CommercialEventBuilder setEventTag(String key, String value) {
        try {
            tags.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public CommercialEventBuilder setPayload(JsonModel payload) {
        this.payload = payload;
        return this;
    }

    /** The event as the log client sends it. */
    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("category", category);
        json.put("subCategory", subCategory);
        json.put("sampleRate", sampleRate);
        json.put("businessType", businessType.name());
        json.put("subBusinessType", subBusinessType == null ? "" : subBusinessType.name());
        json.put("logType", logType.name());
        json.put("tags", tags);
        json.put("payload", payload == null ? new JSONObject() : payload.toJson());
        return json;
    }
}
