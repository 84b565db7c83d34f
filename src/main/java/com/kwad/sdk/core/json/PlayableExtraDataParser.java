/*
 * Reads and writes the single string playableExtraData of an ExtraData through a JSONObject,
 * casting the generic model and passing it to static helpers. An absent key and a JSON null both
 * parse to "". toJson writes the field only when it is neither null nor "".
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.ExtraData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableExtraDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((ExtraData) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((ExtraData) jsonmodel, jsonObject);
    }

    private static void parseJson(ExtraData data, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A number or other non-string value is stored as its text, because optString converts it.
        data.playableExtraData = jsonObject.optString(StringDecoder.decode(""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(data.playableExtraData)) {
            data.playableExtraData = "";
        }
    }

    private static JSONObject toJson(ExtraData data, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null field is not written, so after a round trip it comes back as "" rather than null.
        if (data.playableExtraData != null && !data.playableExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), data.playableExtraData);
        }
        return jsonObject;
    }
}
