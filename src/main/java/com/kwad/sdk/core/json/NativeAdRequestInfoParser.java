/*
 * Serializes the nested nativeAdStyleControl of StatusInfo.NativeAdRequestInfo. On read the inner
 * object goes to NativeAdStyleControl's own parseJson, and on write to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NativeAdRequestInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRequestInfo((StatusInfo.NativeAdRequestInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRequestInfo((StatusInfo.NativeAdRequestInfo) jsonModel, json);
    }

    private static void parseRequestInfo(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optJSONObject yields null for an absent or non-object value. The field is reset to a new
        // NativeAdStyleControl before parsing regardless, so no earlier value survives a parse.
        JSONObject child = json.optJSONObject(StringDecoder.decode(""));
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(child);
    }

    /**
     * No default check happens here, so whether an unset nativeAdStyleControl produces a key is
     * left to putModel.
     */
    private static JSONObject writeRequestInfo(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), nativeAdRequestInfo.nativeAdStyleControl);
        return json;
    }
}
