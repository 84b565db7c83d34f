// Stand-in for the Kuaishou ad SDK's rewarded video type com.kwad.sdk.api.KsRewardVideoAd (not served by any
// registry): the type of the ads a RewardVideoAdListener receives, and the listener of its extra reward.
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    interface RewardAdInteractionListener {
        void onExtraRewardVerify(int extraRewardType);
    }
}
