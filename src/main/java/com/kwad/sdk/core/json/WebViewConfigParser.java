/*
 * Converts the one enabled flag of WebViewConfig to and from a JSONObject under a decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewConfig((WebViewConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeWebViewConfig((WebViewConfig) jsonModel, json);
    }

    private static void parseWebViewConfig(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false when the key is missing or its value can't be read as a boolean.
        webViewConfig.enabled = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Returns the caller's object, or a new one when json is null. The flag is written only when
     * true, so false is stored as absence and reads back as false.
     */
    private static JSONObject writeWebViewConfig(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewConfig.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewConfig.enabled);
        }
        return json;
    }
}
