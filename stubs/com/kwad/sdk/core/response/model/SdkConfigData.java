// Stand-in for the ad SDK's class com.kwad.sdk.core.response.model.SdkConfigData (missing from the tree): the SDK config
// answer (its config items go to ConfigRegistry, the rest is kept for getAppConfigData) and the models nested in it.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.config.ConfigRegistry;
import com.kwad.sdk.function.Function;

import org.json.JSONObject;

public class SdkConfigData extends com.kwad.sdk.core.response.a.a {
    public int goodIdcThresholdMs = 200;
    private JSONObject configJson;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        configJson = json;
        ConfigRegistry.loadFromJson(json);
        goodIdcThresholdMs = json.optInt("goodIdcThresholdMs", goodIdcThresholdMs);
    }

    /** The caller's reading of the config answer, or defaultValue before one came or when the reading is null. */
    public <T> T getAppConfigData(T defaultValue, Function<JSONObject, T> reader) {
        T value = configJson == null ? null : reader.apply(configJson);
        return value == null ? defaultValue : value;
    }

    public static class CouponActiveConfig extends com.kwad.sdk.core.response.a.a {
        public ActivityInfo activityInfo;
        public String bottomTitle;
        public TemplateConfig couponInfoConfig;
        public TemplateConfig couponOpenConfig;
        public int popUpShowTimeSeconds;
        public String secondTitle;
        public String title;
        public int videoSeconds;
        public int videoThreshold;
    }

    public static class TemplateConfigMap extends com.kwad.sdk.core.response.a.a {
        public TemplateConfig couponInfoConfig;
        public TemplateConfig couponOpenConfig;
    }
}
