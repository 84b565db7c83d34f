// Stand-in for the ad SDK's data model com.kwad.sdk.core.report.AdTrackLog (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class AdTrackLog extends com.kwad.sdk.core.response.a.a {
    public int adLiveComponentReady;
    public int adLiveSwitch;
    public int adTkLiveSwitch;
    public String apiSdkVersion;
    public int isPlugin;
    public int preLandingPageShowType;
    public int preLandingPageSwitch;
    public int rewardAdvanceSwitch;
    public int rewardDetailCallPositionY;
    public int rewardDetailStatusBarHeight;
    public int rewardSkipShowTime;
    public String sceneId;
    public int screenOrientation;
    public int serverCheckSwitch;
    public String templateId;
}
