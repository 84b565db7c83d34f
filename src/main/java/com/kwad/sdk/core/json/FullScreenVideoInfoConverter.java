/*
 * Converts the single boolean of an AdInfo.FullScreenVideoInfo to and from a JSONObject under a
 * decoded key. The JsonModel overloads cast and delegate, and toJson writes the flag only when it
 * is true.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenVideoInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    private static void parseJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or not a boolean, so an absent flag means
        // switched off.
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // false is never written, because a missing key already parses back to false.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }
}
