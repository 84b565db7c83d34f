// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.step.RewardStepInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.step;

public class RewardStepInfo extends com.kwad.sdk.core.response.a.a {
    public int stepIndex;
    public long stepTime;
}
