/*
 * Moves the info and detail strings of a CommercialEventInfo between the model and a JSONObject
 * for the JsonParser interface. Reading overwrites both fields and turns the text form of
 * JSONObject.NULL into an empty string. Writing adds a field only when it is non-null and
 * non-empty, into the given object or a new one.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.scene.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readEventInfo((CommercialEventInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeEventInfo((CommercialEventInfo) model, json);
    }

    private static void readEventInfo(CommercialEventInfo commercialEventInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is absent, so a missing entry clears info rather than
        // keeping an older value.
        commercialEventInfo.info = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.info)) {
            commercialEventInfo.info = "";
        }
        // detail gets the same treatment on its own, so one field can be filled while the other
        // ends up empty.
        commercialEventInfo.detail = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEventInfo.detail)) {
            commercialEventInfo.detail = "";
        }
    }

    private static JSONObject writeEventInfo(CommercialEventInfo commercialEventInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The two checks are independent: a model with only detail set produces an object holding
        // just that one entry.
        if (commercialEventInfo.info != null && !commercialEventInfo.info.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEventInfo.info);
        }
        if (commercialEventInfo.detail != null && !commercialEventInfo.detail.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEventInfo.detail);
        }
        return json;
    }
}
