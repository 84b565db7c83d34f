// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.RewardTimeModel (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class RewardTimeModel extends com.kwad.sdk.core.response.a.a {
    public int rewardTime;
}
