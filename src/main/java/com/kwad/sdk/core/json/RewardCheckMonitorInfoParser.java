/*
 * Converts a RewardCheckMonitorInfo record, made of four int and three long fields, to and from a
 * JSONObject. parseJson and toJson cast the generic model and delegate to readFields and
 * writeFields. Every field uses zero as its unset value: missing keys read back as 0, and zero
 * fields are left out on writing. An object built by toJson therefore parses back to the same
 * values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardCheckMonitorInfo) jsonModel, jSONObject);
    }

    private static void readFields(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        // With a null object every field keeps whatever value it already had; nothing is reset.
        if (jSONObject == null) {
            return;
        }
        // optInt and optLong also convert numeric strings and truncate doubles, and give 0 for
        // anything they cannot convert.
        rewardCheckMonitorInfo.checkType = jSONObject.optInt(StringDecoder.decode(""));
        rewardCheckMonitorInfo.requestStatus = jSONObject.optInt(StringDecoder.decode(""));
        rewardCheckMonitorInfo.code = jSONObject.optInt(StringDecoder.decode(""));
        rewardCheckMonitorInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.dataLoadInterval = jSONObject.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.posId = jSONObject.optLong(StringDecoder.decode(""));
        rewardCheckMonitorInfo.enviType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null target makes writeFields create and return a new object. Otherwise the
            // caller's object is filled in place and returned.
            jSONObject = new JSONObject();
        }
        int i = rewardCheckMonitorInfo.checkType;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        int i2 = rewardCheckMonitorInfo.requestStatus;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i2);
        }
        // Once written, a code of 0 cannot be told apart from no code at all.
        int i3 = rewardCheckMonitorInfo.code;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i3);
        }
        long j = rewardCheckMonitorInfo.creativeId;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j);
        }
        long j2 = rewardCheckMonitorInfo.dataLoadInterval;
        if (j2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j2);
        }
        long j3 = rewardCheckMonitorInfo.posId;
        if (j3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j3);
        }
        int i4 = rewardCheckMonitorInfo.enviType;
        if (i4 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i4);
        }
        return jSONObject;
    }
}
