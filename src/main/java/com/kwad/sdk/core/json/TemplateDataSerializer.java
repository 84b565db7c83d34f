/*
 * Converts AdMatrixInfo.TemplateData to and from a JSONObject, covering two long timing fields and
 * a string payload under keys returned by StringDecoder. The JsonParser methods cast the model and
 * delegate to the static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TemplateDataSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.TemplateData) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdMatrixInfo.TemplateData) model, json);
    }

    private static void parseFields(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json != null) {
            // optLong returns 0 for a missing or unconvertible value, so an absent show or delay
            // time reads as 0.
            templateData.templateShowTime = json.optLong(StringDecoder.decode(""));
            templateData.templateDelayTime = json.optLong(StringDecoder.decode(""));
            templateData.data = json.optString(StringDecoder.decode(""));
            // data is stored as a raw string; a JSON null reaches this check as "null" and is
            // stored as an empty string.
            if (JSONObject.NULL.toString().equals(templateData.data)) {
                templateData.data = "";
            }
        }
    }

    /**
     * Skips zero times and an empty or null data string, which is consistent with parseFields
     * restoring 0 and "" for missing keys.
     */
    private static JSONObject writeFields(AdMatrixInfo.TemplateData templateData, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (templateData.templateShowTime != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateData.templateShowTime);
        }
        if (templateData.templateDelayTime != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateData.templateDelayTime);
        }
        if (!(templateData.data == null || templateData.data.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), templateData.data);
        }
        return json;
    }
}
