/*
 * Copies a BlockEvent's fields to and from a JSONObject, with every key and two fallback values
 * supplied as decoded strings. parseJson and toJson cast the generic JsonModel to BlockEvent and
 * hand off to readFields and writeFields, so any other model type fails with ClassCastException.
 * On a null object, reading leaves the model as it was, and writing starts a new object. Writing
 * leaves out zero numbers and empty strings, except for the threshold, loop interval and sample
 * list, which are always put.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((BlockEvent) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((BlockEvent) model, jSONObject);
    }

    private static void readFields(BlockEvent blockEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        blockEvent.blockDuration = jSONObject.optLong(StringDecoder.decrypt(""));
        // The fallback used when the key is missing comes from parsing a decoded string. It is
        // parsed on every call, so an unparsable string throws NumberFormatException even when the
        // key is present.
        blockEvent.blockTimeThreshold = jSONObject.optLong(StringDecoder.decrypt(""), new Long(StringDecoder.decrypt("")).longValue());
        blockEvent.blockLoopInterval = jSONObject.optLong(StringDecoder.decrypt(""), new Long(StringDecoder.decrypt("")).longValue());
        blockEvent.calcBlockOverhead = jSONObject.optLong(StringDecoder.decrypt(""));
        blockEvent.currentActivity = jSONObject.optString(StringDecoder.decrypt(""));
        // optString turns a JSON null into the text "null", so that text is mapped back to an
        // empty string. A real string "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = jSONObject.optString(StringDecoder.decrypt(""));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is replaced before the array is looked up, so a missing or non-array entry
        // leaves an empty list and no earlier samples survive.
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decrypt(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                BaseJsonModel sample = new BlockEvent.StackTraceSample();
                // Each element is parsed into its own sample and appended in array order, so the
                // list follows the array's order.
                sample.parseJson(optJSONArray.optJSONObject(i));
                ((List) blockEvent.stackTraceSample).add(sample);
            }
        }
    }

    private static JSONObject writeFields(BlockEvent blockEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long blockDuration = blockEvent.blockDuration;
        // Zero is treated as unset and left out. A reader then gets 0 back from optLong, so the
        // value survives a round trip.
        if (blockDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockDuration);
        }
        // These two are put even when zero, so a reader never falls back to the decoded defaults
        // for output written here.
        JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockEvent.blockLoopInterval);
        long calcBlockOverhead = blockEvent.calcBlockOverhead;
        if (calcBlockOverhead != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), calcBlockOverhead);
        }
        // Null and empty strings are both skipped, and readFields turns a missing key into an
        // empty string, so the two cases read back alike.
        if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockEvent.currentActivity);
        }
        if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockEvent.processName);
        }
        // The whole list goes to JsonUtils, which converts it, and it is put even when empty.
        JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), blockEvent.stackTraceSample);
        return jSONObject;
    }
}
