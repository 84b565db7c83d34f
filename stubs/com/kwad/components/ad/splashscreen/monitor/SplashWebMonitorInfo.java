// Stand-in for the ad SDK's data model com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashWebMonitorInfo extends com.kwad.sdk.core.response.a.a {
    public long durationMs;
    public String event;
    public String sceneId;
    public int status;
    public int timeType;
    public String url;
}
