/*
 * Converts the single enableShake flag of StatusInfo.NativeAdStyleControl to and from a JSONObject
 * under one decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdStyleControlParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyleControl((StatusInfo.NativeAdStyleControl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStyleControl((StatusInfo.NativeAdStyleControl) jsonModel, json);
    }

    private static void parseStyleControl(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key or a value that can't be read as a boolean gives false.
        nativeAdStyleControl.enableShake = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Returns the given object, or a new one when json is null. The key is added only when the
     * flag is true, so false is stored as absence and reads back as false.
     */
    private static JSONObject writeStyleControl(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(json, StringDecoder.decode(""), nativeAdStyleControl.enableShake);
        }
        return json;
    }
}
