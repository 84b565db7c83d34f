// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.count.RewardCountInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.count;

public class RewardCountInfo extends com.kwad.sdk.core.response.a.a {
    public int count;
    public long countTime;
}
