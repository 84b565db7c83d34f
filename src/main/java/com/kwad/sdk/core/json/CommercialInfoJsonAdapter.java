/*
 * Translates a CommercialInfo to and from a JSONObject: three ints (status, code and flag) and two
 * strings (message and extra). Reading fills every field with org.json defaults, and writing skips
 * the fields holding those defaults. Both directions cast the model first, so passing another
 * JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.filter.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((CommercialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((CommercialInfo) model, json);
    }

    private static void readFields(CommercialInfo info, JSONObject json) {
        // A null object returns at once, leaving the info as it was.
        if (json == null) {
            return;
        }

        info.status = json.optInt(StringDecoder.decode(""));
        info.code = json.optInt(StringDecoder.decode(""));
        info.message = json.optString(StringDecoder.decode(""));
        // optString maps a JSON null to the text "null", and that text becomes "" so message never
        // holds it.
        if (JSONObject.NULL.toString().equals(info.message)) {
            info.message = "";
        }
        info.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.extra)) {
            info.extra = "";
        }
        info.flag = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(CommercialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // status 0 is omitted like the other ints. For example, code 0 and flag 3 write only the
        // flag key, and parsing that output restores code 0.
        if (info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.status);
        }
        if (info.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.code);
        }
        // Strings are written only when non-null and non-empty, so a null message reads back as
        // "".
        if (info.message != null && !info.message.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.message);
        }
        if (info.extra != null && !info.extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.extra);
        }
        if (info.flag != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.flag);
        }
        return json;
    }
}
