/*
 * Converts the single string field of a JsPayloadParam to and from a JSONObject under a decoded
 * key. The JsonModel overloads cast and delegate. JSON null becomes an empty string on read, and
 * an empty or null value is skipped on write.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.payload.JsPayloadParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsPayloadParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsPayloadParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsPayloadParam) jsonModel, json);
    }

    private static void parseJson(JsPayloadParam jsPayloadParam, JSONObject json) {
        if (json == null) {
            return;
        }
        jsPayloadParam.data = json.optString(StringDecoder.decode(""));
        // JSON null comes back from optString as the literal text "null". Comparing with
        // JSONObject.NULL.toString() turns it into "".
        if (JSONObject.NULL.toString().equals(jsPayloadParam.data)) {
            jsPayloadParam.data = "";
        }
    }

    private static JSONObject toJson(JsPayloadParam jsPayloadParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only non-empty data is written, so a round trip of "" yields "".
        if (jsPayloadParam.data != null && !jsPayloadParam.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsPayloadParam.data);
        }
        return json;
    }
}
