/*
 * Carries RewardTimeModel's single int, rewardTime, to and from a JSONObject: parseJson casts the
 * model and reads the value, and toJson casts it and writes the value under the key from
 * StringDecoder.decode.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardTimeParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.components.core.webview.bridge.model.RewardTimeModel) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.bridge.model.RewardTimeModel) model, json);
    }

    private static void readFields(com.kwad.components.core.webview.bridge.model.RewardTimeModel rewardTimeModel, JSONObject json) {
        // A null object leaves rewardTime unchanged.
        if (json == null) {
            return;
        }
        // A missing or non-numeric value gives 0, and optInt truncates 15.7 to 15.
        rewardTimeModel.rewardTime = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.bridge.model.RewardTimeModel rewardTimeModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int rewardTime = rewardTimeModel.rewardTime;
        // 0 is not written, and readFields turns the missing key back into 0, so omission and zero
        // mean the same.
        if (rewardTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), rewardTime);
        }
        return json;
    }
}
