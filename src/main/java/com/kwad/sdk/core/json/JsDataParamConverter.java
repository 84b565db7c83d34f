/*
 * Converts the single string field of a JsDataParam to and from a JSONObject under a decoded key.
 * The JsonModel overloads cast and delegate. Parsing maps JSON null to an empty string, and toJson
 * leaves out a null or empty value.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.data.JsDataParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsDataParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsDataParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsDataParam) jsonModel, json);
    }

    private static void parseJson(JsDataParam jsDataParam, JSONObject json) {
        if (json == null) {
            return;
        }
        jsDataParam.data = json.optString(StringDecoder.decode(""));
        // optString returns the text "null" for a JSON null value, so it is mapped to "".
        // Otherwise it would be written back as a real string.
        if (JSONObject.NULL.toString().equals(jsDataParam.data)) {
            jsDataParam.data = "";
        }
    }

    private static JSONObject toJson(JsDataParam jsDataParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty value and a null value both produce no key. Parsing that output gives "" from
        // optString's default.
        if (jsDataParam.data != null && !jsDataParam.data.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsDataParam.data);
        }
        return json;
    }
}
