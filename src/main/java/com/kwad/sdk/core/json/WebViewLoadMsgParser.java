/*
 * Transfers a WebViewLoadMsg between the model and JSON: a URL, an integer state and three more
 * text fields. The public methods cast the JsonModel and delegate to private static helpers.
 * parseJson turns JSON nulls into empty strings, and toJson leaves out empty strings and a zero
 * state. A parsed message that is written back and read again therefore keeps its values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLoadMsgParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebViewLoadMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewLoadMsg) jsonModel, json);
    }

    private static void parseJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewLoadMsg.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // state falls back to 0, the value toJson leaves out.
        webViewLoadMsg.state = json.optInt(StringDecoder.decode(""));
        // interval and costTime are held as strings, not numbers, so they pass through optString
        // and get the same null-to-empty step as url.
        webViewLoadMsg.interval = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    private static JSONObject toJson(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = webViewLoadMsg.url;
        // Each string key is written only when the field is non-null and non-empty, so a null
        // field and an empty one give the same output.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.url);
        }
        // Example: state 0 writes no key, and parseJson then reads 0 again.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.state);
        }
        String interval = webViewLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.interval);
        }
        String failReason = webViewLoadMsg.failReason;
        if (failReason != null && !failReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.failReason);
        }
        String costTime = webViewLoadMsg.costTime;
        if (costTime != null && !costTime.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewLoadMsg.costTime);
        }
        return json;
    }
}
