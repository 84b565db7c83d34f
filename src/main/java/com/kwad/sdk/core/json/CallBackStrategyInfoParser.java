/*
 * Copies an AdInfo.CallBackStrategyInfo's two millisecond ints and two switches to and from a
 * JSONObject, using decoded keys. The public methods cast the model and hand off to readFields and
 * writeFields. Reading skips a null object, and writing creates one when given null.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CallBackStrategyInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((AdInfo.CallBackStrategyInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdInfo.CallBackStrategyInfo) model, jSONObject);
    }

    private static void readFields(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Both fallbacks are parsed from decoded strings on every call. A string that is not an
        // integer throws NumberFormatException whether or not the key exists.
        callBackStrategyInfo.impressionCheckMs = jSONObject.optInt(StringDecoder.decrypt(""), new Integer(StringDecoder.decrypt("")).intValue());
        callBackStrategyInfo.callBackAdvanceMs = jSONObject.optInt(StringDecoder.decrypt(""), new Integer(StringDecoder.decrypt("")).intValue());
        callBackStrategyInfo.serverCheckSwitch = jSONObject.optBoolean(StringDecoder.decrypt(""));
        callBackStrategyInfo.rewardAdvanceSwitch = jSONObject.optBoolean(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The two ints are always written, even when 0, so a reader keeps that 0 instead of taking
        // the parsed fallback.
        JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), callBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), callBackStrategyInfo.callBackAdvanceMs);
        boolean serverCheckSwitch = callBackStrategyInfo.serverCheckSwitch;
        // Switches are written only when true, and a missing key reads back as false.
        if (serverCheckSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), serverCheckSwitch);
        }
        boolean rewardAdvanceSwitch = callBackStrategyInfo.rewardAdvanceSwitch;
        if (rewardAdvanceSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), rewardAdvanceSwitch);
        }
        return jSONObject;
    }
}
