/*
 * Reads and writes the single forcedWatch flag of the draw-ad model, with its key produced by
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DrawAdInfoConverter implements JsonParser {
    private static void parse(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false for a missing key, so an object without the key leaves
        // forcedWatch false.
        drawAdInfo.forcedWatch = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject serialize(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean forcedWatch = drawAdInfo.forcedWatch;
        // Only true is written; false is left out because parse already reads the absent key as
        // false.
        if (forcedWatch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), forcedWatch);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type makes the cast throw ClassCastException.
        parse((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }
}
