/*
 * Converts an AdPositionInfo between its fields and a JSONObject in both directions. The public
 * JsonParser methods cast the generic model and pass it to private static helpers, which read or
 * write six fields under decoded keys. Reading fills in fallback values for absent keys, and
 * writing skips the values that reading would restore anyway.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdPositionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBaseInfoParser implements JsonParser {
    /**
     * The cast throws ClassCastException for any model that is not an AdPositionInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((AdPositionInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((AdPositionInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(AdPositionInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric key reads as 0, and a non-boolean flag reads as false, which is
        // why toJson can leave those values out.
        info.posId = jsonObject.optLong(StringDecoder.decode(""));
        info.type = jsonObject.optInt(StringDecoder.decode(""));
        info.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
        // Unlike the other fields, interval and limit fall back to a number parsed from a decoded
        // string rather than to zero.
        info.interval = jsonObject.optLong(StringDecoder.decode(""), Long.valueOf(StringDecoder.decode("")).longValue());
        info.style = jsonObject.optInt(StringDecoder.decode(""));
        info.limit = jsonObject.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(AdPositionInfo info, JSONObject jsonObject) {
        // When jsonObject is given, that same instance is filled and returned; a new object is
        // made only when it is null.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (info.posId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.posId);
        }
        if (info.type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.type);
        }
        if (info.enabled != false) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.enabled);
        }
        // Fields with a non-zero default are always written
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.interval);
        if (info.style != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.style);
        }
        // If limit 0 were skipped like style, parsing the output would give limit the fallback
        // value instead of 0.
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.limit);
        return jsonObject;
    }
}
