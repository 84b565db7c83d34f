/*
 * Converts preload info to and from JSON: an id, a type, tip text and a validity period. The id
 * and type follow the skip-on-default rule, while the tips and validity fields take decoded
 * defaults on read and are always written. This mix means a round trip drops an empty id or a zero
 * type but keeps defaulted tips and periods as explicit keys.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class AdPreloadInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.AdPreloadInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.AdPreloadInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.AdPreloadInfo initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        initiator.preloadId = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text null, which is stored as empty here.
        if (JSONObject.NULL.toString().equals(initiator.preloadId)) {
            initiator.preloadId = "";
        }
        initiator.preloadType = json.optInt(StringDecoder.decode(""));
        // The decoded default applies only when the key is missing; unlike preloadId, a JSON null
        // here is not mapped to empty.
        initiator.preloadTips = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        initiator.validityPeriod = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
    }

    private static JSONObject writeFields(AdInfo.AdPreloadInfo initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Left out when null or empty; a missing id reads back as empty, so nothing is lost.
        if (initiator.preloadId != null && !initiator.preloadId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.preloadId);
        }
        if (initiator.preloadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.preloadType);
        }
        // Always written, even when equal to its default, so the output carries both keys.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.preloadTips);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.validityPeriod);
        return json;
    }
}
