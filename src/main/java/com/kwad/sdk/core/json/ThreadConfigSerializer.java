/*
 * Converts a ThreadConfig2 to and from a JSONObject, covering a pool-name string and ten numeric
 * settings (ints and longs) under keys returned by StringDecoder. toJson and parseJson cast the
 * model and delegate to writeFields and parseFields. The write side omits defaults and the read
 * side restores them, so the two stay symmetric.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadConfig2;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class ThreadConfigSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ThreadConfig2) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ThreadConfig2) model, json);
    }

    /**
     * With a non-null json, all eleven fields are overwritten. Any numeric key that is missing or
     * unconvertible becomes 0, so a partial object resets unspecified settings to 0 instead of
     * keeping earlier values.
     */
    private static void parseFields(ThreadConfig2 threadConfig, JSONObject json) {
        if (json != null) {
            threadConfig.poolName = json.optString(StringDecoder.decode(""));
            // A JSON null pool name arrives from optString as "null" and is normalised to an empty
            // string.
            if (JSONObject.NULL.toString().equals(threadConfig.poolName)) {
                threadConfig.poolName = "";
            }
            // No range checks are done here, so negative or inconsistent sizes, such as
            // corePoolSize above maxPoolSize, are stored exactly as read.
            threadConfig.corePoolSize = json.optInt(StringDecoder.decode(""));
            threadConfig.maxPoolSize = json.optInt(StringDecoder.decode(""));
            threadConfig.queueCapacity = json.optInt(StringDecoder.decode(""));
            threadConfig.priority = json.optInt(StringDecoder.decode(""));
            threadConfig.keepAliveTime = json.optLong(StringDecoder.decode(""));
            threadConfig.monitorDelay = json.optLong(StringDecoder.decode(""));
            threadConfig.interval = json.optLong(StringDecoder.decode(""));
            threadConfig.sampleCount = json.optInt(StringDecoder.decode(""));
            threadConfig.sampleDuration = json.optLong(StringDecoder.decode(""));
            threadConfig.reportRatio = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Emits a key only for a non-empty pool name and for non-zero numbers. For example, a config
     * with only corePoolSize 4 set produces a single-entry object, and parsing it back yields 4
     * with every other field 0.
     */
    private static JSONObject writeFields(ThreadConfig2 threadConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty name is left out because optString restores "" for the missing key.
        if (!(threadConfig.poolName == null || threadConfig.poolName.equals(""))) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.poolName);
        }
        if (threadConfig.corePoolSize != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.corePoolSize);
        }
        if (threadConfig.maxPoolSize != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.maxPoolSize);
        }
        if (threadConfig.queueCapacity != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.queueCapacity);
        }
        if (threadConfig.priority != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.priority);
        }
        if (threadConfig.keepAliveTime != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.keepAliveTime);
        }
        if (threadConfig.monitorDelay != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.monitorDelay);
        }
        if (threadConfig.interval != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.interval);
        }
        if (threadConfig.sampleCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.sampleCount);
        }
        if (threadConfig.sampleDuration != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.sampleDuration);
        }
        if (threadConfig.reportRatio != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadConfig.reportRatio);
        }
        return json;
    }
}
