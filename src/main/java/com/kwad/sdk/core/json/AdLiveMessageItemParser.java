/*
 * Converts one live-message item, holding a user name and content text, to and from JSON under
 * decoded keys. It follows the same pattern as the other parsers: a null object leaves the model
 * unchanged, missing or JSON-null strings read as empty, and writeFields leaves out empty strings.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class AdLiveMessageItemParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other model type.
        readFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo) jsonModel, json);
    }

    private static void readFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        initiator.userName = json.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text null; it is replaced with empty, as is
        // done for content below.
        if (JSONObject.NULL.toString().equals(initiator.userName)) {
            initiator.userName = "";
        }
        initiator.content = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(initiator.content)) {
            initiator.content = "";
        }
    }

    private static JSONObject writeFields(WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipped when null or empty, so such a name is simply absent from the output; it reads
        // back as empty.
        if (initiator.userName != null && !initiator.userName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.userName);
        }
        if (initiator.content != null && !initiator.content.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.content);
        }
        return json;
    }
}
