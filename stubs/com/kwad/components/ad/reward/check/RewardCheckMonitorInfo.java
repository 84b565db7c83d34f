// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.check.RewardCheckMonitorInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.check;

public class RewardCheckMonitorInfo extends com.kwad.sdk.core.response.a.a {
    public int checkType;
    public int code;
    public long creativeId;
    public long dataLoadInterval;
    public int enviType;
    public long posId;
    public int requestStatus;
}
