/*
 * Reads and writes the nested shakeInfo of AdInfo.NativeAdInfo. The inner fields are handled by
 * NativeAdShakeInfo's own parseJson on read and by JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNativeAdInfo((AdInfo.NativeAdInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeNativeAdInfo((AdInfo.NativeAdInfo) jsonModel, json);
    }

    private static void parseNativeAdInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The child is null when the key is missing or not an object. A new NativeAdShakeInfo is
        // still created and given it, which replaces any prior shakeInfo.
        JSONObject child = json.optJSONObject(StringDecoder.decode(""));
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(child);
    }

    private static JSONObject writeNativeAdInfo(AdInfo.NativeAdInfo nativeAdInfo, JSONObject json) {
        // Fills the caller's object if one is given, else a new one, and returns it.
        JSONObject target = json == null ? new JSONObject() : json;
        JsonUtils.putModel(target, StringDecoder.decode(""), nativeAdInfo.shakeInfo);
        return target;
    }
}
