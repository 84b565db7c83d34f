// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.monitor.RewardWebViewInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.monitor;

public class RewardWebViewInfo extends com.kwad.sdk.core.response.a.a {
    public long durationMs;
    public String event;
    public String pageType;
    public String sceneId;
    public String source;
    public int status;
    public int timeType;
    public String url;
}
