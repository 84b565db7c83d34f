/*
 * Converts the type, action and extra strings of RewardCloseHandler.CloseParams to and from a
 * JSONObject under decoded keys. Reading maps missing keys and JSON null to "", and writing leaves
 * out null and empty strings, so the two methods round-trip each other.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.jsbridge.RewardCloseHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardInfo((RewardCloseHandler.CloseParams) jsonModel, json);
    }

    /**
     * The cast throws ClassCastException if the model is not a CloseParams.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRewardInfo((RewardCloseHandler.CloseParams) jsonModel, json);
    }

    private static void parseRewardInfo(RewardCloseHandler.CloseParams closeParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields "null" for a JSON null, hence the comparison after each read. Any field
        // whose text is "null" ends up as "".
        closeParams.type = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(closeParams.type)) {
            closeParams.type = "";
        }
        closeParams.action = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(closeParams.action)) {
            closeParams.action = "";
        }
        closeParams.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(closeParams.extra)) {
            closeParams.extra = "";
        }
    }

    /**
     * Adds keys to the given object, or to a new one when json is null, and returns it. A field
     * that is null or "" adds no key, and reading that object back gives "".
     */
    private static JSONObject writeRewardInfo(RewardCloseHandler.CloseParams closeParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (closeParams.type != null && !closeParams.type.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), closeParams.type);
        }
        if (closeParams.action != null && !closeParams.action.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), closeParams.action);
        }
        if (closeParams.extra != null && !closeParams.extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), closeParams.extra);
        }
        return json;
    }
}
