/*
 * Copies WebViewConfig2's type and enabled flag between the model and a JSONObject, using keys
 * from StringDecoder. Reading falls back to 0 and false, and writing leaves out exactly those
 * values, so a write followed by a read restores both fields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewConfig2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfigParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a WebViewConfig2, or the cast throws ClassCastException.
        readFields((WebViewConfig2) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewConfig2) jsonModel, jsonObject);
    }

    private static void readFields(WebViewConfig2 webViewConfig2, JSONObject jSONObject) {
        if (jSONObject != null) {
            webViewConfig2.type = jSONObject.optInt(StringDecoder.decode(""));
            // optBoolean gives false when the key is absent or its value cannot be read as a
            // boolean.
            webViewConfig2.enabled = jSONObject.optBoolean(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(WebViewConfig2 webViewConfig2, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A fresh object is created when none is supplied, so the result is never null.
            jSONObject = new JSONObject();
        }
        if (webViewConfig2.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewConfig2.type);
        }
        // Only true is written, since false is what a missing key reads back as.
        if (webViewConfig2.enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewConfig2.enabled);
        }
        return jSONObject;
    }
}
