/*
 * Converts a WebPageParams' url, title and params strings to and from a JSONObject. All three
 * follow one rule: each is read as "" when missing or JSON null, and skipped on write when null or
 * empty.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.entity.WebPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPageParamsConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((WebPageParams) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((WebPageParams) obj, jSONObject);
    }


    /**
     * A null object returns early; otherwise each field is overwritten, so a key absent from the
     * object clears its field to "".
     */
    private static void parseJson(WebPageParams webPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webPageParams.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageParams.url)) {
            webPageParams.url = "";
        }
        webPageParams.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageParams.title)) {
            webPageParams.title = "";
        }
        // params is read with optString, so a nested object or array under this key arrives as its
        // JSON text.
        webPageParams.params = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageParams.params)) {
            webPageParams.params = "";
        }
    }


    /**
     * Writes into the given object or a new one and returns it; a null or empty url, title or
     * params writes no key.
     */
    private static JSONObject toJson(WebPageParams webPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webPageParams.url != null && !webPageParams.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageParams.url);
        }
        if (webPageParams.title != null && !webPageParams.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageParams.title);
        }
        if (webPageParams.params != null && !webPageParams.params.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageParams.params);
        }
        return jSONObject;
    }
}
