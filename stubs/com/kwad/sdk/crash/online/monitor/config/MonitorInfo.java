// Stand-in for the ad SDK's data model com.kwad.sdk.crash.online.monitor.config.MonitorInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.crash.online.monitor.config;

public class MonitorInfo extends com.kwad.sdk.core.response.a.a {
    public String appId;
    public String appName;
    public String appVersion;
    public String channel;
    public String deviceId;
    public String osVersion;
    public String sdkVersion;
}
