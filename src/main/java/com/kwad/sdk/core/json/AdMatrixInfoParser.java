/*
 * Converts matrix info to and from JSON: two nested models, styles and adDataV2, plus a list of
 * tags. Reading always installs new nested objects and a new list, handing each its own JSON part
 * through the model's parseJson. Writing stores the nested models with putModel and the list with
 * putValue, with no default checks.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMatrixInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo) jsonModel, json);
    }

    private static void readFields(AdMatrixInfo initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        // A new object even when the key is missing; optJSONObject then passes null to parseJson
        // instead of leaving the field unset.
        initiator.styles = new AdMatrixInfo.Styles();
        initiator.styles.parseJson(json.optJSONObject(StringDecoder.decode("")));
        initiator.adDataV2 = new AdMatrixInfo.AdDataV2();
        initiator.adDataV2.parseJson(json.optJSONObject(StringDecoder.decode("")));

        // Reset before filling, so repeated parses do not pile up tags.
        initiator.tag = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                AdMatrixInfo.MatrixTag tag = new AdMatrixInfo.MatrixTag();
                tag.parseJson(jsonArray.optJSONObject(i));
                initiator.tag.add(tag);
            }
        }
    }

    /**
     * All three keys are written on every call; there is no skipping of empty values as in the
     * scalar parsers.
     */
    private static JSONObject writeFields(AdMatrixInfo initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(""), initiator.styles);
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(""), initiator.adDataV2);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.tag);
        return json;
    }
}
