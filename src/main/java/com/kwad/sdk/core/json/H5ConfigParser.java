/*
 * Reads and writes AdInfo.H5Config, made of three int settings, a tag text and one boolean switch,
 * from and to a JSONObject. parseJson and toJson cast the JsonModel and delegate to readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class H5ConfigParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdInfo.H5Config) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.H5Config) model, json);
    }

    private static void readFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            // A null object leaves every field unchanged.
            return;
        }
        // Each int reads as 0 when its key is absent or not numeric, and a numeric string such as
        // "1" reads as 1.
        h5Config.apiMisTouch = json.optInt(StringDecoder.decode(""));
        h5Config.apiAdTag = json.optInt(StringDecoder.decode(""));
        h5Config.apiBreathLamp = json.optInt(StringDecoder.decode(""));
        h5Config.tagTip = json.optString(StringDecoder.decode(""));
        // A tagTip given as JSON null comes out of optString as "null" and is reset to "".
        if (JSONObject.NULL.toString().equals(h5Config.tagTip)) {
            h5Config.tagTip = "";
        }
        h5Config.aggregateMiddlePageShowPathSwitch = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Values equal to 0, "" or false are left out to match readFields' defaults, so apiMisTouch 0
     * writes nothing yet reads back as 0.
     */
    private static JSONObject writeFields(AdInfo.H5Config h5Config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int apiMisTouch = h5Config.apiMisTouch;
        if (apiMisTouch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiMisTouch);
        }
        int apiAdTag = h5Config.apiAdTag;
        if (apiAdTag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiAdTag);
        }
        int apiBreathLamp = h5Config.apiBreathLamp;
        if (apiBreathLamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiBreathLamp);
        }
        String tagTip = h5Config.tagTip;
        if (tagTip != null && !tagTip.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), h5Config.tagTip);
        }
        // The switch is written only when true, since false is what optBoolean returns for its
        // missing key.
        if (h5Config.aggregateMiddlePageShowPathSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), h5Config.aggregateMiddlePageShowPathSwitch);
        }
        return json;
    }
}
