/*
 * Reads and writes the single int value of a WebViewConfig through a JSONObject for the JsonParser
 * interface. Reading a null object changes nothing, and writing creates a new object when none is
 * passed in.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.config.WebViewConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfigJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readWebViewConfig((WebViewConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebViewConfig((WebViewConfig) model, json);
    }

    private static void readWebViewConfig(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric entry gives 0 through optInt.
        webViewConfig.value = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeWebViewConfig(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is omitted, so writing a value of 0 and reading it back yields 0 again through the
        // optInt default.
        if (webViewConfig.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewConfig.value);
        }
        return json;
    }
}
