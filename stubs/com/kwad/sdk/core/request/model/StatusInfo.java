// Stand-in for the ad SDK's data model com.kwad.sdk.core.request.model.StatusInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.request.model;

import java.util.List;

public class StatusInfo extends com.kwad.sdk.core.response.a.a {
    public int axP;
    public int axQ;
    public SplashAdInfo axR;
    public NativeAdRequestInfo axS;
    public List<WatchRecord> axT;

    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.a.a {
        public NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean enableShake;
    }

    public static class SplashAdInfo extends com.kwad.sdk.core.response.a.a {
        public int dailyShowCount;
        public SplashStyleControl splashStyleControl;
    }

    public static class SplashStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean disableRotate;
        public boolean disableShake;
        public boolean disableSlide;
    }
}
