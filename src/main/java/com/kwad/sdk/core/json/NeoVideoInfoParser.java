/*
 * Reads and writes the nested interactionInfo of AdMatrixInfo.NeoVideoInfo. The inner object goes
 * to AdInteractionInfo's own parseJson on read and to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NeoVideoInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseVideoInfo((AdMatrixInfo.NeoVideoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoInfo((AdMatrixInfo.NeoVideoInfo) jsonModel, json);
    }

    private static void parseVideoInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optJSONObject returns null when the key is absent or not an object. In every case
        // interactionInfo is replaced by a new instance and parsed from that value.
        JSONObject child = json.optJSONObject(StringDecoder.decode(""));
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo.parseJson(child);
    }

    private static JSONObject writeVideoInfo(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject json) {
        // Fills and returns the caller's object, or a new one when none is passed.
        JSONObject target = json == null ? new JSONObject() : json;
        JsonUtils.putModel(target, StringDecoder.decode(""), neoVideoInfo.interactionInfo);
        return target;
    }
}
