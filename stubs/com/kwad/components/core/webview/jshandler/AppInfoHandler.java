// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.AppInfoHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class AppInfoHandler {
    public static class AppInfo extends com.kwad.sdk.core.response.a.a {
        public String appId;
        public String appName;
        public String appVersion;
        public String deviceId;
        public String deviceSignature;
        public String language;
        public String locale;
        public String manufacturer;
        public String model;
        public int osApiLevel;
        public int osType;
        public String osVersion;
        public String pluginVersion;
        public int pluginVersionCode;
        public int screenHeight;
        public int screenWidth;
        public int sdkType;
        public String sdkVersion;
        public int sdkVersionCode;
        public int statusBarHeight;
        public int titleBarHeight;
    }
}
