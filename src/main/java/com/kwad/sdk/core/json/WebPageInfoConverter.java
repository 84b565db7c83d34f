/*
 * Converts a WebPageInfo's url, title and showProgress flag to and from a JSONObject. Empty
 * strings and a false flag are left out on write, because parsing restores those same defaults.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.entity.WebPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPageInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((WebPageInfo) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((WebPageInfo) obj, jSONObject);
    }


    /**
     * A null object leaves all three fields as they were.
     */
    private static void parseJson(WebPageInfo webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webPageInfo.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageInfo.url)) {
            webPageInfo.url = "";
        }
        webPageInfo.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageInfo.title)) {
            webPageInfo.title = "";
        }
        // optBoolean gives false for a missing key, which matches what toJson omits.
        webPageInfo.showProgress = jSONObject.optBoolean(StringDecoder.decode(""));
    }


    private static JSONObject toJson(WebPageInfo webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webPageInfo.url != null && !webPageInfo.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageInfo.url);
        }
        if (webPageInfo.title != null && !webPageInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageInfo.title);
        }
        // Only a true showProgress is written; false writes nothing and parses back as false.
        if (webPageInfo.showProgress) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageInfo.showProgress);
        }
        return jSONObject;
    }
}
