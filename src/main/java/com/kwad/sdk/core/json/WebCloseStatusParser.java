/*
 * Carries the interaction-success flag and the close type of WebCloseStatus between the model and
 * JSON; the public methods cast the JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebCloseStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebCloseStatus) jsonModel, json);
    }

    private static void parseJson(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // Missing keys give false and 0, the same values toJson leaves out, so leaving them out
        // loses nothing.
        webCloseStatus.interactSuccess = json.optBoolean(StringDecoder.decode(""));
        webCloseStatus.closeType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean interactSuccess = webCloseStatus.interactSuccess;
        // Only true is written; false is implied by the key being absent.
        if (interactSuccess) {
            JsonUtils.putValue(json, StringDecoder.decode(""), interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), webCloseStatus.closeType);
        }
        return json;
    }
}
