// Stand-in for the ad SDK's missing listener com.kwad.components.ad.reward.state.d: hears the reward state the page reports.
package com.kwad.components.ad.reward.state;

public interface d {
    void a(b state);
}
