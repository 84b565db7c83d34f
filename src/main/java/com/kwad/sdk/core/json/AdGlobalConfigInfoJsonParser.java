/*
 * Reads and writes AdGlobalConfigInfo, which holds an int neoPageType and two nested models,
 * NeoScanAggregationSceneInfo and AdVideoPreCacheConfig. Each nested model parses its own
 * sub-object. Parsing assigns fresh nested instances before filling them. Serialising hands the
 * nested models to JsonUtils.putModel, and every key is taken from StringDecoder.decode.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdGlobalConfigInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((AdGlobalConfigInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdGlobalConfigInfo) jsonModel, jSONObject);
    }

    /**
     * A null object changes nothing. Otherwise all three fields are replaced, whether or not their
     * keys are present.
     */
    private static void parseJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            adGlobalConfigInfo.neoPageType = jSONObject.optInt(StringDecoder.decode(""));
            // Both nested models are allocated even when their sub-objects are absent, so after a
            // non-null parse these fields are never null. optJSONObject yields null for a missing
            // or non-object value, and that null is what the nested parseJson receives.
            adGlobalConfigInfo.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
            adGlobalConfigInfo.neoScanAggregationSceneInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
            adGlobalConfigInfo.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
            adGlobalConfigInfo.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        }
    }

    private static JSONObject toJson(AdGlobalConfigInfo adGlobalConfigInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject != null) {
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = new JSONObject();
        }
        // Only neoPageType is filtered on zero. The nested models go to putModel without any check
        // of their own.
        if (adGlobalConfigInfo.neoPageType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), adGlobalConfigInfo.neoPageType);
        }
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adGlobalConfigInfo.neoScanAggregationSceneInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decode(""), adGlobalConfigInfo.adVideoPreCacheConfig);
        return jSONObject2;
    }
}
