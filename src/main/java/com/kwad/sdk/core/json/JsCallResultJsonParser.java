/*
 * Converts a JsCallResultHandler.JsCallResult between a model and a JSONObject, reading a status
 * code and an error message and writing back only values that differ from their defaults.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.JsCallResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsCallResultJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((JsCallResultHandler.JsCallResult) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((JsCallResultHandler.JsCallResult) model, json);
    }

    private static void parseFields(JsCallResultHandler.JsCallResult result, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric status reads as 0 through optInt.
        result.status = json.optInt(StringDecoder.decode(""));
        result.errorMsg = json.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text null; that text, like an actual string null,
        // becomes an empty message.
        if (JSONObject.NULL.toString().equals(result.errorMsg)) {
            result.errorMsg = "";
        }
    }

    private static JSONObject toJsonFields(JsCallResultHandler.JsCallResult result, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Status 0 and an empty or null message are omitted, so status 0 with message ""
        // serializes to an object with neither key and parses back to the same values.
        if (result.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), result.status);
        }
        String errorMsg = result.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), result.errorMsg);
        }
        return json;
    }
}
