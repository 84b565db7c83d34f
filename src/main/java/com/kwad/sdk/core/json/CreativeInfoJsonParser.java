/*
 * Maps the creativeId (long) and adStyle (int) of CreativeHandler.CreativeInfo to and from a
 * JSONObject keyed by StringDecoder.decode strings. When a key is missing, parsing supplies an
 * explicit fallback in place of the zero that optLong and optInt would give. Serialising always
 * writes both fields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.CreativeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((CreativeHandler.CreativeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((CreativeHandler.CreativeInfo) jsonModel, jSONObject);
    }

    private static void parseJson(CreativeHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {
        // The fallback conversions run on every call, even when both keys are present. The Long
        // and Integer constructors throw NumberFormatException if the decoded text is not a
        // decimal number within range.
        if (jSONObject != null) {
            // Fallback values are parsed from encoded strings
            creativeInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
            creativeInfo.adStyle = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        }
    }

    private static JSONObject toJson(CreativeHandler.CreativeInfo creativeInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject != null) {
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = new JSONObject();
        }
        // Both values are written without a zero check, so a zero creativeId or adStyle still
        // appears in the output.
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), creativeInfo.creativeId);
        JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), creativeInfo.adStyle);
        return jSONObject2;
    }
}
