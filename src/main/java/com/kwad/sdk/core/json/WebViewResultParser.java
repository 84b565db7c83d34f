/*
 * Serializes WebViewResult's status, error code and error message to and from a JSONObject, with
 * keys from StringDecoder. parseJson and toJson cast the model to WebViewResult and call the
 * static helpers, which keep no state of their own. Zero codes and null or empty messages are left
 * out when writing, matching the defaults that reading falls back to.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.handler.WebViewHandler.WebViewResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewResultParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a WebViewResult, or the cast throws ClassCastException.
        readFields((WebViewResult) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewResult) jsonModel, jsonObject);
    }

    private static void readFields(WebViewResult webViewResult, JSONObject jSONObject) {
        // A null object returns without touching the model.
        if (jSONObject != null) {
            webViewResult.status = jSONObject.optInt(StringDecoder.decode(""));
            webViewResult.errorCode = jSONObject.optInt(StringDecoder.decode(""));
            webViewResult.errorMsg = jSONObject.optString(StringDecoder.decode(""));
            // A message that comes back as the text "null", as a JSON null value can, is cleared
            // to an empty string.
            if (JSONObject.NULL.toString().equals(webViewResult.errorMsg)) {
                webViewResult.errorMsg = "";
            }
        }
    }

    private static JSONObject writeFields(WebViewResult webViewResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A caller may pass an existing object to merge into, and null gets a fresh one; keys
            // already present are never removed.
            jSONObject = new JSONObject();
        }
        if (webViewResult.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResult.status);
        }
        if (webViewResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResult.errorCode);
        }
        // Null and empty messages are both skipped, so after a round trip a null errorMsg becomes
        // "".
        if (!(webViewResult.errorMsg == null || webViewResult.errorMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webViewResult.errorMsg);
        }
        return jSONObject;
    }
}
