/*
 * Maps NativeAdExtraDataImpl's shake flag and its two int live-display fields to and from a
 * JSONObject under decoded keys. Writing leaves out false and zero, and reading a missing key
 * gives false or 0, so the two directions agree.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdExtraDataParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseExtraData((NativeAdExtraDataImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeExtraData((NativeAdExtraDataImpl) jsonModel, json);
    }

    private static void parseExtraData(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean is false for a missing key or a value it can't read as a boolean, and optInt
        // falls back to 0 in the same way.
        nativeAdExtraDataImpl.enableShake = json.optBoolean(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStatus = json.optInt(StringDecoder.decode(""));
        nativeAdExtraDataImpl.showLiveStyle = json.optInt(StringDecoder.decode(""));
    }

    /**
     * enableShake is written only when true, so a false flag and an absent key read back alike.
     */
    private static JSONObject writeExtraData(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdExtraDataImpl.enableShake);
        }
        // A showLiveStatus of 0 writes nothing. For example, 2 writes 2 and parses back as 2,
        // while 0 parses back as 0 from the absent key.
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return json;
    }
}
