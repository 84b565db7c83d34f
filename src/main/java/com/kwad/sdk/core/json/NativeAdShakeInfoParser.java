/*
 * Maps the acceleration int and enableShake flag of AdInfo.NativeAdShakeInfo to and from a
 * JSONObject under decoded keys. Defaults are left out on write and restored by optInt and
 * optBoolean on read.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdShakeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShakeInfo((AdInfo.NativeAdShakeInfo) jsonModel, json);
    }

    /**
     * The cast throws ClassCastException if a model of any other type is passed.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeShakeInfo((AdInfo.NativeAdShakeInfo) jsonModel, json);
    }

    private static void parseShakeInfo(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both reads fall back to their defaults, 0 and false, when the key is absent or its value
        // can't be converted. Every call overwrites both fields.
        nativeAdShakeInfo.acceleration = json.optInt(StringDecoder.decode(""));
        nativeAdShakeInfo.enableShake = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeShakeInfo(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero acceleration and a false enableShake are not written. For example, acceleration 0
        // with enableShake true writes only the flag key, and parsing that object gives
        // acceleration 0 from optInt's default.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdShakeInfo.enableShake);
        }
        return json;
    }
}
