/*
 * Converts the status string of a RewardStatusJsHandler.StatusPayload to and from JSON, with the
 * same cast-and-delegate pattern and empty-string handling as the other parsers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.state.RewardStatusJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class RewardTipInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((RewardStatusJsHandler.StatusPayload) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((RewardStatusJsHandler.StatusPayload) model, json);
    }

    /**
     * A null json leaves status as it was. Otherwise status is set, and an absent key or a JSON
     * null leaves it as an empty string.
     */
    private static void readFrom(RewardStatusJsHandler.StatusPayload statusPayload, JSONObject json) {
        if (json != null) {
            statusPayload.status = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(statusPayload.status)) {
                statusPayload.status = "";
            }
        }
    }

    /**
     * Writes status only when it is non-empty, into the caller's object or a new one, and returns
     * that object.
     */
    private static JSONObject writeTo(RewardStatusJsHandler.StatusPayload statusPayload, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusPayload.status != null && !statusPayload.status.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), statusPayload.status);
        }
        return json;
    }
}
