// Stand-in for the ad SDK's missing reward listener registry com.kwad.components.ad.reward.e.f: the app's
// interaction listener of each shown reward ad, by the ad's unique id.
package com.kwad.components.ad.reward.e;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f {
    private static final Map<String, KsRewardVideoAd.RewardAdInteractionListener> listeners = new ConcurrentHashMap<>();

    public static void a(String uniqueId, KsRewardVideoAd.RewardAdInteractionListener listener) {
        listeners.put(uniqueId, listener);
    }

    public static KsRewardVideoAd.RewardAdInteractionListener G(String uniqueId) {
        return uniqueId == null ? null : listeners.get(uniqueId);
    }
}
