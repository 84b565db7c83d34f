// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.response.model.SdkConfigData (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;

public class SdkConfigData {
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
