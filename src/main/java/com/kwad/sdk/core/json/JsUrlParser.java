/*
 * Converts the url string of JsUrl to and from JSON; the public methods cast the JsonModel and
 * delegate to private static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.UrlHandler.JsUrl;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsUrlParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsUrl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsUrl) jsonModel, json);
    }

    private static void parseJson(JsUrl jsUrl, JSONObject json) {
        if (json == null) {
            return;
        }
        jsUrl.url = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", so this maps it, and a literal "null"
        // string alike, to the empty string.
        if (JSONObject.NULL.toString().equals(jsUrl.url)) {
            jsUrl.url = "";
        }
    }

    private static JSONObject toJson(JsUrl jsUrl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = jsUrl.url;
        // Null and empty urls are left out; reading a missing key back gives "" from optString.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsUrl.url);
        }
        return json;
    }
}
