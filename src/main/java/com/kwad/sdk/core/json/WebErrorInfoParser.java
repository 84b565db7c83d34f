/*
 * Moves the URL, code, reason and type of a web error between WebErrorStatus and JSON. The public
 * methods cast the JsonModel and call private static helpers. Strings that come back as JSON null
 * are set to empty. toJson skips empty strings and zero integers, so a status that was parsed and
 * then written holds only the fields that carried values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebErrorStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebErrorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebErrorStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebErrorStatus) jsonModel, json);
    }

    private static void parseJson(WebErrorStatus webErrorStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        webErrorStatus.errorUrl = json.optString(StringDecoder.decode(""));
        // A JSON null arrives here as the text "null" from optString; it is cleared so callers see
        // an empty string.
        if (JSONObject.NULL.toString().equals(webErrorStatus.errorUrl)) {
            webErrorStatus.errorUrl = "";
        }
        // errorCode and errorType fall back to 0 through optInt when missing.
        webErrorStatus.errorCode = json.optInt(StringDecoder.decode(""));
        webErrorStatus.errorReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webErrorStatus.errorReason)) {
            webErrorStatus.errorReason = "";
        }
        webErrorStatus.errorType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebErrorStatus webErrorStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String errorUrl = webErrorStatus.errorUrl;
        // Both null and "" count as absent; either way, parsing the result gives "" back.
        if (errorUrl != null && !errorUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorStatus.errorUrl);
        }
        if (webErrorStatus.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorStatus.errorCode);
        }
        String errorReason = webErrorStatus.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorStatus.errorReason);
        }
        // A zero type is left out, matching the optInt default.
        if (webErrorStatus.errorType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webErrorStatus.errorType);
        }
        return json;
    }
}
