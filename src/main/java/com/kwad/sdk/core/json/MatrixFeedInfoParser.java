/*
 * Reads and writes the single nested interaction object of an AdMatrixInfo.FeedInfo, leaving the
 * inner fields to AdInteractionInfo's own parseJson and to JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class MatrixFeedInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdMatrixInfo.FeedInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdMatrixInfo.FeedInfo) model, json);
    }

    private static void readFrom(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json != null) {
            // A fresh AdInteractionInfo is created whenever json is non-null. When the nested key
            // is absent, optJSONObject gives null and that null is passed on to parseJson.
            feedInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
            feedInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeTo(AdMatrixInfo.FeedInfo feedInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // interactionInfo goes to putJsonModel as it stands. It stays null if this model was never
        // read.
        com.kwad.sdk.utils.JsonUtils.putJsonModel(json, StringDecoder.decode(""), feedInfo.interactionInfo);
        return json;
    }
}
