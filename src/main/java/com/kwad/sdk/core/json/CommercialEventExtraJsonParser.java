/*
 * Maps the single string field of CommercialEventExtra to and from a JSONObject for the JsonParser
 * interface. parseJson casts the model and reads the field, and toJson casts it and writes the
 * field back only when it holds text.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.scene.CommercialEventExtra;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialEventExtraJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readEventExtraInfo((CommercialEventExtra) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeEventExtraInfo((CommercialEventExtra) model, json);
    }

    private static void readEventExtraInfo(CommercialEventExtra commercialEventExtra, JSONObject json) {
        // With no object, extra keeps whatever value it had.
        if (json == null) {
            return;
        }
        commercialEventExtra.extra = json.optString(StringDecoder.decode(""));
        // A value matching the string form of JSONObject.NULL becomes "", so a null read from JSON
        // is never kept as the word itself.
        if (JSONObject.NULL.toString().equals(commercialEventExtra.extra)) {
            commercialEventExtra.extra = "";
        }
    }

    private static JSONObject writeEventExtraInfo(CommercialEventExtra commercialEventExtra, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both null and "" are left out, and either one reads back as "" because optString falls
        // back to an empty string.
        if (commercialEventExtra.extra != null && !commercialEventExtra.extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), commercialEventExtra.extra);
        }
        return json;
    }
}
