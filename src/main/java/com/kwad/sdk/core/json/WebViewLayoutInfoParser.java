/*
 * Copies a WebViewLayoutInfo's height to and from a JSONObject under one decoded key. The public
 * methods cast the model and hand off to the static helpers. A null object is ignored when reading
 * and replaced by a new one when writing.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewLayoutInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLayoutInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((WebViewLayoutInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((WebViewLayoutInfo) model, jSONObject);
    }

    private static void readFields(WebViewLayoutInfo webViewLayoutInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric height reads as 0, and a fractional one is truncated.
        webViewLayoutInfo.height = jSONObject.optInt(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(WebViewLayoutInfo webViewLayoutInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int height = webViewLayoutInfo.height;
        // A height of 0 is left out and reads back as 0, so the value survives a round trip.
        if (height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), height);
        }
        return jSONObject;
    }
}
