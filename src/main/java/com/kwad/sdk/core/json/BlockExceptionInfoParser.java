/*
 * Copies a BlockExceptionInfo's two strings and two flags to and from a JSONObject, using decoded
 * keys. The public methods cast the model and hand off to readFields and writeFields. A null
 * object means no change when reading and a new object when writing. Only non-empty strings and
 * true flags are written, which the defaults used when reading undo.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockExceptionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockExceptionInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((BlockExceptionInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((BlockExceptionInfo) model, jSONObject);
    }

    private static void readFields(BlockExceptionInfo blockExceptionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        blockExceptionInfo.exceptionClass = jSONObject.optString(StringDecoder.decrypt(""));
        // optString gives "null" for a JSON null, so it is cleared to an empty string, the same
        // value writeFields leaves out.
        if (JSONObject.NULL.toString().equals(blockExceptionInfo.exceptionClass)) {
            blockExceptionInfo.exceptionClass = "";
        }
        blockExceptionInfo.errorMsg = jSONObject.optString(StringDecoder.decrypt(""));
        if (JSONObject.NULL.toString().equals(blockExceptionInfo.errorMsg)) {
            blockExceptionInfo.errorMsg = "";
        }
        // A missing key reads as false for both flags.
        blockExceptionInfo.isAnr = jSONObject.optBoolean(StringDecoder.decrypt(""));
        blockExceptionInfo.isBlocked = jSONObject.optBoolean(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(BlockExceptionInfo blockExceptionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (blockExceptionInfo.exceptionClass != null && !blockExceptionInfo.exceptionClass.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockExceptionInfo.exceptionClass);
        }
        if (blockExceptionInfo.errorMsg != null && !blockExceptionInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockExceptionInfo.errorMsg);
        }
        boolean isAnr = blockExceptionInfo.isAnr;
        // Only true is written, so false and a missing key mean the same thing to readFields.
        if (isAnr) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), isAnr);
        }
        boolean isBlocked = blockExceptionInfo.isBlocked;
        if (isBlocked) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), isBlocked);
        }
        return jSONObject;
    }
}
