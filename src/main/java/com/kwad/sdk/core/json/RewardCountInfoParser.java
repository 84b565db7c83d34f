/*
 * Maps a RewardCountInfo, made of a count time and a count, to and from a JSONObject. The
 * JsonParser methods cast the model and then call readFields or writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.count.RewardCountInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCountInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardCountInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardCountInfo) jsonModel, jSONObject);
    }

    private static void readFields(RewardCountInfo rewardCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardCountInfo.countTime = jSONObject.optLong(StringDecoder.decode(""));
        // A missing key reads as 0, which matches writeFields omitting zero values, so the two
        // methods round-trip.
        rewardCountInfo.count = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RewardCountInfo rewardCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long j = rewardCountInfo.countTime;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j);
        }
        int i = rewardCountInfo.count;
        // A count of exactly zero never appears in the output, while a negative count is still
        // written.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        return jSONObject;
    }
}
