/*
 * Maps a RewardStepInfo, made of a step time and a step index, to and from a JSONObject. The
 * JsonParser methods cast the model and hand it to readFields and writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.step.RewardStepInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardStepInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardStepInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardStepInfo) jsonModel, jSONObject);
    }

    private static void readFields(RewardStepInfo rewardStepInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardStepInfo.stepTime = jSONObject.optLong(StringDecoder.decode(""));
        // Absent keys read as 0, the same value writeFields treats as unset, so an index of 0 and
        // a missing index look alike.
        rewardStepInfo.stepIndex = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RewardStepInfo rewardStepInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A fresh object is created only when the caller passes none. Otherwise keys are added
            // to the given object, which is then returned.
            jSONObject = new JSONObject();
        }
        long j = rewardStepInfo.stepTime;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j);
        }
        int i = rewardStepInfo.stepIndex;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
