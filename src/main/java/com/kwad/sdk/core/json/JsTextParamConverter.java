/*
 * Converts the single text field of a JsTextParam to and from a JSONObject under a decoded key.
 * The JsonModel overloads cast and delegate. Null text and empty text are treated alike: neither
 * is written, and both read back as "".
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.text.JsTextParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsTextParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsTextParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsTextParam) jsonModel, json);
    }

    private static void parseJson(JsTextParam jsTextParam, JSONObject json) {
        if (json == null) {
            return;
        }
        jsTextParam.text = json.optString(StringDecoder.decode(""));
        // A JSON null value would otherwise surface as the string "null", because that is what
        // optString returns for it.
        if (JSONObject.NULL.toString().equals(jsTextParam.text)) {
            jsTextParam.text = "";
        }
    }

    private static JSONObject toJson(JsTextParam jsTextParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Text that is null or "" is left out, and a missing key parses back to "".
        if (jsTextParam.text != null && !jsTextParam.text.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsTextParam.text);
        }
        return json;
    }
}
