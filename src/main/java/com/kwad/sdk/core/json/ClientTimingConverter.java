/*
 * Converts a ClientTiming's type and its start and end times to and from a JSONObject. Missing
 * keys are read as 0 and zero fields are skipped on write, so the two directions agree on
 * defaults.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.timing.ClientTiming;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ClientTimingConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((ClientTiming) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((ClientTiming) obj, jSONObject);
    }


    /**
     * A null object leaves the fields as they were; otherwise each missing key resets its field to
     * 0.
     */
    private static void parseJson(ClientTiming clientTiming, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        clientTiming.type = jSONObject.optInt(StringDecoder.decode(""));
        clientTiming.startTime = jSONObject.optLong(StringDecoder.decode(""));
        clientTiming.endTime = jSONObject.optLong(StringDecoder.decode(""));
    }


    private static JSONObject toJson(ClientTiming clientTiming, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when it is non-zero; for example, startTime 0 with endTime
        // 1500 writes endTime plus type if type is non-zero.
        if (clientTiming.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), clientTiming.type);
        }
        if (clientTiming.startTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), clientTiming.startTime);
        }
        if (clientTiming.endTime != 0L) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), clientTiming.endTime);
        }
        return jSONObject;
    }
}
