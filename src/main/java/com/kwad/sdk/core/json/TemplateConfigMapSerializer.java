/*
 * Converts SdkConfigData.TemplateConfigMap to and from a JSONObject. It holds two nested
 * TemplateConfig models, and each one reads or writes its own sub-object through its own parseJson
 * or through JsonHelper.putModel. The outer serializer only chooses the keys and creates the
 * nested instances.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TemplateConfigMapSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((SdkConfigData.TemplateConfigMap) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((SdkConfigData.TemplateConfigMap) model, json);
    }

    private static void parseFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json != null) {
            // Both nested configs are replaced with new instances whenever json is non-null. If a
            // sub-object is missing, optJSONObject returns null and that null is what the nested
            // parseJson receives.
            templateConfigMap.couponOpenConfig = new TemplateConfig();
            templateConfigMap.couponOpenConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
            templateConfigMap.couponInfoConfig = new TemplateConfig();
            templateConfigMap.couponInfoConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject writeFields(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each nested model is handed to JsonHelper.putModel as it is, without a null check here.
        JsonHelper.putModel(json, StringDecoder.decode(""), templateConfigMap.couponOpenConfig);
        JsonHelper.putModel(json, StringDecoder.decode(""), templateConfigMap.couponInfoConfig);
        return json;
    }
}
