/*
 * Converts a BlockEvent.StackTraceSample to and from a JSONObject, covering two long fields, an
 * int repeat count, a boolean flag and a string trace under keys returned by StringDecoder. toJson
 * and parseJson cast the model and delegate to writeFields and parseFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class BlockEventSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((BlockEvent.StackTraceSample) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((BlockEvent.StackTraceSample) model, json);
    }

    private static void parseFields(BlockEvent.StackTraceSample sample, JSONObject json) {
        if (json != null) {
            sample.startTime = json.optLong(StringDecoder.decode(""));
            // When the key is absent, repeatCount falls back to an integer parsed from a decoded
            // string rather than to 0. That parse runs on every call, even when the key is
            // present.
            sample.repeatCount = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
            sample.mainThread = json.optBoolean(StringDecoder.decode(""));
            sample.stackTrace = json.optString(StringDecoder.decode(""));
            // JSON null and the literal text "null" both come out of optString as "null" and are
            // stored as an empty string.
            if (JSONObject.NULL.toString().equals(sample.stackTrace)) {
                sample.stackTrace = "";
            }
            sample.endTime = json.optLong(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(BlockEvent.StackTraceSample sample, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (sample.startTime != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), sample.startTime);
        }
        // repeatCount is written even when it is 0, because its parse-side fallback is not
        // necessarily 0, and omitting it could change the value on a round trip.
        JsonHelper.putValue(json, StringDecoder.decode(""), sample.repeatCount);
        // Only true is written, since optBoolean reads a missing key back as false.
        if (sample.mainThread) {
            JsonHelper.putValue(json, StringDecoder.decode(""), sample.mainThread);
        }
        if (!(sample.stackTrace == null || sample.stackTrace.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), sample.stackTrace);
        }
        if (sample.endTime != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), sample.endTime);
        }
        return json;
    }
}
