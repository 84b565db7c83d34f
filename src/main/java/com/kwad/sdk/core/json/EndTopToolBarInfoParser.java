/*
 * Maps the two string fields of an end-of-play top toolbar model to and from JSON, with the same
 * cast-and-delegate pattern used by the other parsers in this package.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class EndTopToolBarInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    /**
     * A null json leaves the model unchanged. Otherwise both fields are replaced, with an absent
     * key or a JSON null becoming an empty string.
     */
    private static void readFrom(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json != null) {
            endTopToolBarInfo.callButtonDescription = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
                endTopToolBarInfo.callButtonDescription = "";
            }
            endTopToolBarInfo.rewardIconUrl = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
                endTopToolBarInfo.rewardIconUrl = "";
            }
        }
    }

    /**
     * Writes only the non-empty strings. A model whose two fields are both empty yields an object
     * with no keys from this method.
     */
    private static JSONObject writeTo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (endTopToolBarInfo.callButtonDescription != null && !endTopToolBarInfo.callButtonDescription.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), endTopToolBarInfo.callButtonDescription);
        }
        if (endTopToolBarInfo.rewardIconUrl != null && !endTopToolBarInfo.rewardIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }
}
