/*
 * Converts a WebPageCounter's single count to and from a JSONObject, with 0 as the default on both
 * sides.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.entity.WebPageCounter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebPageCounterConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((WebPageCounter) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((WebPageCounter) obj, jSONObject);
    }


    /**
     * A null object leaves count unchanged; a missing or non-numeric key sets it to 0.
     */
    private static void parseJson(WebPageCounter webPageCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webPageCounter.count = jSONObject.optInt(StringDecoder.decode(""));
    }


    private static JSONObject toJson(WebPageCounter webPageCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A count of 0 writes no key, and parsing that output gives 0 again; a count of 5 is
        // written as 5.
        if (webPageCounter.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), webPageCounter.count);
        }
        return jSONObject;
    }
}
