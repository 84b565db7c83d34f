/*
 * Maps ABParams fields to and from JSON under decoded key names. readFields leaves the model
 * untouched for a null object; otherwise it overwrites all five fields, and a missing key reads as
 * 0 or empty. writeFields creates a JSON object when none is given and skips zero ints and empty
 * strings. Those defaults therefore survive a round trip: a field of 0 is left out, and reading it
 * back gives 0 again.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.ABParams;

import org.json.JSONObject;

public final class AbParamsParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException when given a model of another type.
        readFields((ABParams) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((ABParams) jsonModel, json);
    }

    private static void readFields(ABParams initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        initiator.videoBlackAreaClick = json.optInt(StringDecoder.decode(""));
        initiator.videoBlackAreaNewStyle = json.optInt(StringDecoder.decode(""));
        initiator.drawActionBarTimes = json.optString(StringDecoder.decode(""));
        // org.json's optString reads a JSON null as the text null; it is mapped to empty so it
        // cannot be written back as a literal string.
        if (JSONObject.NULL.toString().equals(initiator.drawActionBarTimes)) {
            initiator.drawActionBarTimes = "";
        }
        initiator.showVideoAtH5 = json.optInt(StringDecoder.decode(""));
        initiator.playableStyle = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(ABParams initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is also what a missing key reads as, so leaving it out loses nothing.
        if (initiator.videoBlackAreaClick != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.videoBlackAreaClick);
        }
        if (initiator.videoBlackAreaNewStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.videoBlackAreaNewStyle);
        }
        // Null and empty are both skipped; both read back as empty.
        if (initiator.drawActionBarTimes != null && !initiator.drawActionBarTimes.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.drawActionBarTimes);
        }
        if (initiator.showVideoAtH5 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.showVideoAtH5);
        }
        if (initiator.playableStyle != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.playableStyle);
        }
        return json;
    }
}
