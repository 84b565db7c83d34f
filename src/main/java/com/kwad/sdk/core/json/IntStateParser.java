/*
 * Maps the one int value of StateHandler.IntState to and from a JSONObject. The JsonParser
 * overrides cast the generic model first, then parseJson fills the value and toJson writes it.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.StateHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class IntStateParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((StateHandler.IntState) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((StateHandler.IntState) jsonmodel, jsonObject);
    }

    private static void parseJson(StateHandler.IntState state, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value reads as 0, and decimals are cut off, so 2.7 becomes 2.
        state.value = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(StateHandler.IntState state, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is left out because parsing turns the missing key back into 0.
        if (state.value != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), state.value);
        }
        return jsonObject;
    }
}
