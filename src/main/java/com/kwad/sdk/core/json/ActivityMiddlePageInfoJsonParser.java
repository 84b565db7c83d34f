/*
 * Maps the showHeaderBar flag of an AdMatrixInfo.ActivityMiddlePageInfo to and from a JSONObject
 * through the JsonParser interface; each entry point casts the model and delegates to a static
 * helper.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActivityMiddlePageInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if a model of any other type is passed.
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdMatrixInfo.ActivityMiddlePageInfo) model, json);
    }

    private static void parseFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean yields false when the key is absent or its value can't be read as a boolean.
        activityMiddlePageInfo.showHeaderBar = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJsonFields(AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a false flag leaves the key out and still parses back as false.
        if (activityMiddlePageInfo.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode(""), activityMiddlePageInfo.showHeaderBar);
        }
        return json;
    }
}
