// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.model.SDKInitMsg (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.model;

public class SDKInitMsg extends com.kwad.sdk.core.response.a.a {
    public String errorReason;
    public int initCount;
    public int initProcess;
    public int initStatus;
    public int initThread;
    public int intBuildNumber;
    public int intDynamicSDK;
    public long launchIntervalTime;
    public long totalDurationTime;
}
