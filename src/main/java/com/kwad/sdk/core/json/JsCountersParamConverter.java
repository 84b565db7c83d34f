/*
 * Converts the three integer counters of a JsCountersParam to and from a JSONObject, with keys
 * from StringDecoder.decode. The JsonModel overloads cast and delegate to static helpers. Zero
 * counters are left out of the output, and missing ones read back as 0.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.text.JsCountersParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsCountersParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((JsCountersParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((JsCountersParam) jsonModel, json);
    }

    /**
     * Each counter falls back to 0 when its key is missing or not numeric, and a null object
     * changes nothing.
     */
    private static void parseJson(JsCountersParam jsCountersParam, JSONObject json) {
        if (json == null) {
            return;
        }
        jsCountersParam.primaryCount = json.optInt(StringDecoder.decode(""));
        jsCountersParam.secondaryCount = json.optInt(StringDecoder.decode(""));
        jsCountersParam.extraCount = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(JsCountersParam jsCountersParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each counter is checked on its own. For example, counts of 3, 0 and 1 produce two keys,
        // and parsing that output gives 3, 0 and 1 again.
        if (jsCountersParam.primaryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsCountersParam.primaryCount);
        }
        if (jsCountersParam.secondaryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsCountersParam.secondaryCount);
        }
        if (jsCountersParam.extraCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), jsCountersParam.extraCount);
        }
        return json;
    }
}
