// Stand-in for the ad SDK's missing playable page manager of the reward screen com.kwad.components.ad.reward.a_2:
// closes the playable page opened over the reward video. That page is not in the tree; the close is written to the
// SDK log.
package com.kwad.components.ad.reward;

import com.kwad.sdk.core.log.AdLogger;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 eU() {
        return INSTANCE;
    }

    public void eV() {
        AdLogger.d("RewardPlayable", "playable closed");
    }
}
