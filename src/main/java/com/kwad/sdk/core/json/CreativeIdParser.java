/*
 * Converts CreativeIdHandler.CreativeIdModel's one long, creativeId, to and from a JSONObject.
 * parseJson and toJson cast the JsonModel, which throws ClassCastException for any other model
 * type, and then hand off to readFields and writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeIdParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdModel) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdModel creativeIdModel, JSONObject json) {
        // A null object leaves creativeId as it was.
        if (json == null) {
            return;
        }
        // The fallback value is parsed from a decoded string
        creativeIdModel.creativeId = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.CreativeIdHandler.CreativeIdModel creativeIdModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the int writers in the other parsers, this writes creativeId even when it is 0.
        JsonUtils.putValue(json, StringDecoder.decode(""), creativeIdModel.creativeId);
        return json;
    }
}
