/*
 * Serializes ExtraInfo's four texts, firstText through fourthText, to and from a JSONObject
 * through readFields and writeFields, each under a key from StringDecoder.decode, after parseJson
 * or toJson casts the JsonModel.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExtraInfoParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((com.kwad.sdk.core.webview.jsbridge.data.ExtraInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((com.kwad.sdk.core.webview.jsbridge.data.ExtraInfo) model, json);
    }

    private static void readFields(com.kwad.sdk.core.webview.jsbridge.data.ExtraInfo extraInfo, JSONObject json) {
        // A null object leaves all four texts as they were.
        if (json == null) {
            return;
        }
        extraInfo.firstText = json.optString(StringDecoder.decode(""));
        // A JSON null comes out of optString as the text "null" and is changed to "", matching a
        // missing key, and the same holds for each text below.
        if (JSONObject.NULL.toString().equals(extraInfo.firstText)) {
            extraInfo.firstText = "";
        }
        extraInfo.secondText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(extraInfo.secondText)) {
            extraInfo.secondText = "";
        }
        extraInfo.thirdText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(extraInfo.thirdText)) {
            extraInfo.thirdText = "";
        }
        extraInfo.fourthText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(extraInfo.fourthText)) {
            extraInfo.fourthText = "";
        }
    }

    private static JSONObject writeFields(com.kwad.sdk.core.webview.jsbridge.data.ExtraInfo extraInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String firstText = extraInfo.firstText;
        // Each text is written only if non-null and non-empty, so a model with firstText "A" and
        // the other three empty produces a single key.
        if (firstText != null && !firstText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extraInfo.firstText);
        }
        String secondText = extraInfo.secondText;
        if (secondText != null && !secondText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extraInfo.secondText);
        }
        String thirdText = extraInfo.thirdText;
        if (thirdText != null && !thirdText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extraInfo.thirdText);
        }
        String fourthText = extraInfo.fourthText;
        if (fourthText != null && !fourthText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), extraInfo.fourthText);
        }
        // Returns the caller's json when one was given, otherwise the object created above.
        return json;
    }
}
