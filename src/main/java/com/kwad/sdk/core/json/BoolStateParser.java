/*
 * Reads and writes the single boolean value of a BoolState through a JSONObject, casting the
 * generic model and passing it to static helpers. Only true is written, because a missing key
 * reads back as false.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.BoolState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BoolStateParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((BoolState) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((BoolState) jsonmodel, jsonObject);
    }

    private static void parseJson(BoolState state, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean yields false for a missing key, or for a value that is neither a boolean nor
        // the text true or false.
        state.value = jsonObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(BoolState state, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (state.value) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), state.value);
        }
        return jsonObject;
    }
}
