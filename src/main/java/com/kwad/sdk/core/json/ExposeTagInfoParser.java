/*
 * Converts the single text field of an ExposeTagInfo to and from JSON. ExtraDisplayInfoParser
 * reads its list elements through this model's parseJson.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class ExposeTagInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdStyleInfo.ExposeTagInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdStyleInfo.ExposeTagInfo) model, json);
    }

    /**
     * An absent key, a JSON null, or the text "null" all leave text as an empty string rather than
     * null.
     */
    private static void readFrom(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json != null) {
            exposeTagInfo.text = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
                exposeTagInfo.text = "";
            }
        }
    }

    /**
     * Skips text when it is null or empty, so the written object may carry no key from this model.
     */
    private static JSONObject writeTo(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (exposeTagInfo.text != null && !exposeTagInfo.text.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), exposeTagInfo.text);
        }
        return json;
    }
}
