/*
 * Converts an AdMatrixInfo.FullScreenInfo, whose only field is a nested
 * AdMatrixInfo.AdInteractionInfo, to and from JSON. Parsing and writing of the nested part are
 * left to that model through its own parseJson and JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }

    private static void parseJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh AdInteractionInfo is made on each parse, even when the nested key is absent. The
        // nested object from optJSONObject, which may be null, is passed to its own parseJson.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The interaction info is always handed to putJsonModel, with no zero or empty check like
        // the other fields in these converters.
        JsonUtils.putJsonModel(json, StringDecoder.decode(""), fullScreenInfo.interactionInfo);
        return json;
    }
}
