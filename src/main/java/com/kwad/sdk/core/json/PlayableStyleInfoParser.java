/*
 * Maps the single int playableOrientation of AdInfo.PlayableStyleInfo to and from a JSONObject;
 * the JsonParser overrides cast the model and pass it to the static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayableStyleInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((PlayableStyleInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((PlayableStyleInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(PlayableStyleInfo playablestyleinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric value gives 0, and a decimal such as 1.5 is cut to 1.
        playablestyleinfo.playableOrientation = jsonObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(PlayableStyleInfo playablestyleinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // 0 is left out because parsing a missing key yields 0 again, so the value survives a
        // round trip.
        if (playablestyleinfo.playableOrientation != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), playablestyleinfo.playableOrientation);
        }
        return jsonObject;
    }
}
