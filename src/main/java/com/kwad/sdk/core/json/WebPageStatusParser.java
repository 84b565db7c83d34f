/*
 * Maps the load state and the visible and closed flags of WebPageStatus to and from JSON; the
 * public methods cast the JsonModel and hand off to private static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebPageStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPageStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebPageStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebPageStatus) jsonModel, json);
    }

    private static void parseJson(WebPageStatus webPageStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent keys read as 0 for loadState and as false for the two flags, through optInt and
        // optBoolean.
        webPageStatus.loadState = json.optInt(StringDecoder.decode(""));
        webPageStatus.visible = json.optBoolean(StringDecoder.decode(""));
        webPageStatus.closed = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebPageStatus webPageStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each field is written only when it differs from its read default, so toJson followed by
        // parseJson gives back all three values. For example, visible false and closed true yield
        // one key.
        if (webPageStatus.loadState != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webPageStatus.loadState);
        }
        boolean visible = webPageStatus.visible;
        if (visible) {
            JsonUtils.putValue(json, StringDecoder.decode(""), visible);
        }
        boolean closed = webPageStatus.closed;
        if (closed) {
            JsonUtils.putValue(json, StringDecoder.decode(""), closed);
        }
        return json;
    }
}
