/*
 * Converts a ThreadTaskConfig to and from a JSONObject, covering two int fields and one long
 * interval under keys returned by StringDecoder. The JsonParser methods cast the model and
 * delegate to the static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.threads.ThreadTaskConfig;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class ThreadTaskConfigSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((ThreadTaskConfig) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ThreadTaskConfig) model, json);
    }

    /**
     * Skips null json; otherwise each field is overwritten, and a missing or non-numeric value
     * becomes 0 through optInt or optLong.
     */
    private static void parseFields(ThreadTaskConfig threadTaskConfig, JSONObject json) {
        if (json != null) {
            threadTaskConfig.taskCount = json.optInt(StringDecoder.decode(""));
            threadTaskConfig.warnThreshold = json.optInt(StringDecoder.decode(""));
            threadTaskConfig.interval = json.optLong(StringDecoder.decode(""));
        }
    }

    /**
     * Writes each field only when it is non-zero. For example, taskCount 0 with warnThreshold 5
     * yields one key, and parsing restores taskCount as 0.
     */
    private static JSONObject writeFields(ThreadTaskConfig threadTaskConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (threadTaskConfig.taskCount != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadTaskConfig.taskCount);
        }
        if (threadTaskConfig.warnThreshold != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadTaskConfig.warnThreshold);
        }
        if (threadTaskConfig.interval != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), threadTaskConfig.interval);
        }
        return json;
    }
}
