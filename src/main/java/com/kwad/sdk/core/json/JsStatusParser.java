/*
 * Maps the single integer status field of JsStatus to and from JSON; the public methods cast the
 * JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler.JsStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsStatus) jsonModel, json);
    }

    private static void parseJson(JsStatus jsStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 when the key is missing or its value is not numeric.
        jsStatus.status = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(JsStatus jsStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is left out, and because optInt reads a missing key back as 0, the value survives
        // the round trip.
        if (jsStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsStatus.status);
        }
        return json;
    }
}
