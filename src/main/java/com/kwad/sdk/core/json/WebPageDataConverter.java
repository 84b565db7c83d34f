/*
 * Converts a WebPageData's request URL, loaded URL, load status and title to and from a
 * JSONObject. Strings are read as "" and the status as 0 when missing, and toJson leaves out
 * fields at those values, so writing and then parsing keeps the defaults.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.entity.WebPageData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPageDataConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((WebPageData) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((WebPageData) obj, jSONObject);
    }


    /**
     * Returns without change on a null object; otherwise every field is overwritten, so a missing
     * key clears a value set earlier.
     */
    private static void parseJson(WebPageData webPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Where optString gives the text of JSONObject.NULL for a JSON null, this check turns it
        // into ""; loadedUrl and title below get the same treatment.
        webPageData.requestUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageData.requestUrl)) {
            webPageData.requestUrl = "";
        }
        webPageData.loadedUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageData.loadedUrl)) {
            webPageData.loadedUrl = "";
        }
        // loadStatus falls back to 0, which toJson treats as unset.
        webPageData.loadStatus = jSONObject.optInt(StringDecoder.decode(""));
        webPageData.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webPageData.title)) {
            webPageData.title = "";
        }
    }


    /**
     * Writes into the given object, or into a new one if it is null, and returns it.
     */
    private static JSONObject toJson(WebPageData webPageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webPageData.requestUrl != null && !webPageData.requestUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageData.requestUrl);
        }
        if (webPageData.loadedUrl != null && !webPageData.loadedUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageData.loadedUrl);
        }
        // A loadStatus of 0 is not written, so in the output a status that really is 0 cannot be
        // told apart from a missing one.
        if (webPageData.loadStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageData.loadStatus);
        }
        if (webPageData.title != null && !webPageData.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageData.title);
        }
        return jSONObject;
    }
}
