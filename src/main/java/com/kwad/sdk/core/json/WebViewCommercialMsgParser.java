/*
 * Copies a WebViewCommercialMsg between the model and a JSONObject: five strings, two nested JSON
 * objects and a double rate. The public parseJson and toJson cast the JsonModel and delegate to
 * private static helpers. Parsing sets each string read as JSON null to empty. Writing skips empty
 * or null strings and a zero rate but always passes on the two nested objects, filling the
 * caller's object in place or a new one when given null.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebViewCommercialMsg) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebViewCommercialMsg) jsonModel, json);
    }

    private static void parseJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewCommercialMsg.category = json.optString(StringDecoder.decode(""));
        // optString renders a JSON null as "null"; replacing it with "" lets the empty checks in
        // toJson treat it as absent.
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // optJSONObject returns null when the key is missing or holds something other than an
        // object, so msg and extraParam may be null.
        webViewCommercialMsg.msg = json.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.extraParam = json.optJSONObject(StringDecoder.decode(""));
        webViewCommercialMsg.eventId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // A missing or non-numeric rate becomes NaN from optDouble, not 0.0.
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode(""));
        webViewCommercialMsg.suffixRatio = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject toJson(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.primaryKey);
        }
        // These two go to putValue with no null check, so a null msg or extraParam is passed to
        // JsonUtils as it is.
        JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.msg);
        JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.eventId);
        }
        double rate = webViewCommercialMsg.rate;
        // NaN differs from 0.0, so a rate read as NaN is passed on here. Only an exact 0.0 is left
        // out, and that reads back as NaN.
        if (rate != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        // suffixRatio is held as a string, so the same empty test applies as for the other text
        // fields.
        if (suffixRatio != null && !suffixRatio.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webViewCommercialMsg.suffixRatio);
        }
        return json;
    }
}
