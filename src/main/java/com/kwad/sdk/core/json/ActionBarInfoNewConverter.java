/*
 * Converts an AdMatrixInfo.ActionBarInfoNew to and from a JSONObject, using keys produced by
 * StringDecoder.decode. The public JsonParser methods cast the generic JsonModel and pass it to
 * private static helpers, so any other model type throws ClassCastException. Parsing reads one
 * long and one int, and serialising writes each of them only when it is nonzero.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoNewConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((AdMatrixInfo.ActionBarInfoNew) jsonModel, json);
    }

    /**
     * A missing key reads as 0 through optLong and optInt. This matches toJson leaving zero fields
     * out, so a value of 0 survives a round trip unchanged.
     */
    private static void parseJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            return;
        }
        actionBarInfoNew.maxTimeOut = json.optLong(StringDecoder.decode(""));
        actionBarInfoNew.cardType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (actionBarInfoNew.maxTimeOut != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), actionBarInfoNew.maxTimeOut);
        }
        if (actionBarInfoNew.cardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), actionBarInfoNew.cardType);
        }
        return json;
    }
}
