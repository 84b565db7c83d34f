/*
 * Converts the one int status of ToggleStatusHandler.StatusParams to and from a JSONObject under a
 * decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.jsbridge.ToggleStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardStatus((ToggleStatusHandler.StatusParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRewardStatus((ToggleStatusHandler.StatusParams) jsonModel, json);
    }

    private static void parseRewardStatus(ToggleStatusHandler.StatusParams statusParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric value reads as 0.
        statusParams.status = json.optInt(StringDecoder.decode(""));
    }

    /**
     * A status of 0 writes no key and so parses back as 0; status 1 writes 1 and reads back as 1.
     * Returns the passed object, or a new one when json is null.
     */
    private static JSONObject writeRewardStatus(ToggleStatusHandler.StatusParams statusParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (statusParams.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusParams.status);
        }
        return json;
    }
}
