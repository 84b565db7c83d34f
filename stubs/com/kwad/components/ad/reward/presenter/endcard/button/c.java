// Stand-in for the ad SDK's missing end-card listener of the reward screen: the end card shows (iz).
package com.kwad.components.ad.reward.presenter.endcard.button;

public interface c {
    void iz();
}
