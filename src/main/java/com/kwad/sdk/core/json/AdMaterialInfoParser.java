/*
 * Converts an ad's material info to and from JSON: a type code, a voice flag and a list of
 * material features. Defaults for the type and flag come from decoded strings, converted to
 * Integer and Boolean on each read. Unlike the skip-on-default parsers, writeFields always emits
 * all three keys, so defaults appear in the output too.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdInfo.AdMaterialInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdInfo.AdMaterialInfo) jsonModel, json);
    }

    private static void readFields(AdInfo.AdMaterialInfo initiator, JSONObject json) {
        if (json == null) {
            return;
        }

        // When the key is missing or not a number, optInt returns the decoded default instead.
        initiator.materialType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        initiator.videoVoice = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
        // Replaced on each parse, so features from an earlier parse are discarded even if the
        // array key is absent.
        initiator.materialFeatureList = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeatureList = new AdInfo.AdMaterialInfo.MaterialFeature();
                // A non-object element passes null but still adds a feature, keeping indexes
                // aligned with the JSON array.
                materialFeatureList.parseJson(jsonArray.optJSONObject(i));
                initiator.materialFeatureList.add(materialFeatureList);
            }
        }
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo initiator, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written without a default check, so a reader sees each key even when its value equals
        // the default.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.materialType);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.videoVoice);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), initiator.materialFeatureList);
        return json;
    }
}
