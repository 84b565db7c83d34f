// Stand-in for the ad SDK's missing play listener of the reward screen com.kwad.components.ad.reward.e.g: the reward
// video played to its end (bL).
package com.kwad.components.ad.reward.e;

public interface g {
    void bL();
}
