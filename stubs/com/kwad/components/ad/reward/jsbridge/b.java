// Stand-in for the ad SDK's missing reward page listener com.kwad.components.ad.reward.jsbridge.b: the reward video
// ended (iG) or was skipped (iH).
package com.kwad.components.ad.reward.jsbridge;

public interface b {
    void iG();

    void iH();
}
