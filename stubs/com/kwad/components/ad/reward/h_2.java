// Stand-in for the ad SDK's missing reward screen context com.kwad.components.ad.reward.h_2: what the reward
// screen's parts share (the ad answer and template, whether the reward is verified, how the screen closes).
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

public class h_2 {
    /** Closes the reward screen. */
    public interface a {
        void bJ();
    }

    public AdResultData mAdResultData;
    public AdTemplate mAdTemplate;
    public a oD;
    public com.kwad.components.core.playable.a oG;
    public boolean mRewardVerified;

    /** Whether the reward is already verified: a later reset of its state is ignored. */
    public boolean fJ() {
        return mRewardVerified;
    }
}
