/*
 * Converts commercial info, a status, a message and a code, to and from JSON under decoded keys.
 * Reading leaves the model unchanged for a null object and otherwise sets all three fields, with
 * missing keys giving 0 or empty. Writing skips zero ints and empty strings; since those are
 * exactly what missing keys read as, a round trip rebuilds the same values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class CommercialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((CommercialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((CommercialInfo) jsonModel, json);
    }

    private static void readFields(CommercialInfo initiator, JSONObject json) {
        if (json == null) {
            return;
        }
        initiator.status = json.optInt(StringDecoder.decode(""));
        initiator.message = json.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text null and is mapped to empty so it is
        // not echoed back.
        if (JSONObject.NULL.toString().equals(initiator.message)) {
            initiator.message = "";
        }
        initiator.code = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(CommercialInfo initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a status of 0 is left out, and reading the result gives 0 again.
        if (initiator.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.status);
        }
        if (initiator.message != null && !initiator.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.message);
        }
        if (initiator.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.code);
        }
        return json;
    }
}
