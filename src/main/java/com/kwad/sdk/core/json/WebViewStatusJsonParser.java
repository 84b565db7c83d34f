/*
 * Maps the single status field of WebViewStatusInfo to and from a JSONObject, with parseJson and
 * toJson casting the model and delegating to parseFields and buildJson.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewStatusInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStatusJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebViewStatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((WebViewStatusInfo) jsonModel, jsonObject);
    }

    /**
     * JsonObject -> WebViewStatusInfo
     * 从 jsonObject 解析 WebViewStatusInfo 中的属性
     */
    private static void parseFields(WebViewStatusInfo webViewStatusInfo, JSONObject jsonObject) {
        // A null object leaves status unchanged. Otherwise a missing key resets status to 0.
        if (jsonObject == null) {
            return;
        }

        webViewStatusInfo.status = jsonObject.optInt(StringDecoder.decode(""));

    }

    /**
     * WebViewStatusInfo -> JsonObject
     * 把 webViewStatusInfo 中的属性加入 jsonObject
     */
    private static JSONObject buildJson(WebViewStatusInfo webViewStatusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A status of 0 is never written, and reading the result back gives 0 again through the
        // optInt default. Any other value, for example 2, is written under the decoded key.
        if (webViewStatusInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), webViewStatusInfo.status);
        }

        // Returns the caller's object when one was given, otherwise the new one, so the result is
        // never null.
        return jsonObject;
    }
}
