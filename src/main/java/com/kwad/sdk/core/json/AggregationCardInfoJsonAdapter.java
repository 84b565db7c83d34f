/*
 * Reads and writes an AdMatrixInfo.AggregationCardInfo: two ints, changeTime and maxTimesPerDay,
 * and a long intervalTime whose missing value falls back to a default. The ints follow the
 * zero-is-absent rule in both directions, but intervalTime is always written.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AggregationCardInfoJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.AggregationCardInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.AggregationCardInfo info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.changeTime = json.optInt(StringDecoder.decode(""));
        info.maxTimesPerDay = json.optInt(StringDecoder.decode(""));
        // The fallback is a Long built from a decoded string on every parse, and a missing or
        // non-numeric value takes it instead of 0. If that text is not a valid long, the
        // constructor throws NumberFormatException.
        info.intervalTime = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdMatrixInfo.AggregationCardInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Ints equal to 0 are dropped, since optInt restores 0 for the absent key.
        if (info.changeTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.changeTime);
        }
        if (info.maxTimesPerDay != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.maxTimesPerDay);
        }
        // intervalTime is written even when 0, because an absent key would parse back to the
        // fallback rather than 0.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.intervalTime);
        return json;
    }
}
