// Stand-in for the ad aggregation SDK's ad factory (not served by any registry): it picks the network adapter
// for a kind of ad (rewarded video: GroMore, full-screen and interstitial: CSJ full-screen video, splash:
// Kuaishou) and keeps, per app slot id, the adapter whose ad is loaded and not shown yet. The network slot id
// of an app slot is taken from the slot id itself (the stand-in has no remote slot configuration).
package com.milavia.ad.sdk;

import com.cloud.step.walk.FullScreenVideoAdapter;
import com.cloud.step.walk.GromoreRewardAd;
import com.cloud.step.walk.SplashAdapter;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FunAdFactory {
    private final Map<String, PidLoader> loaded = new ConcurrentHashMap<>();

    public boolean isAdReady(String sid) {
        return loaded.containsKey(sid);
    }

    public boolean hasReadyAd() {
        return !loaded.isEmpty();
    }

    /** The adapter of a network for the kind of ad; null for a native ad, which the loader renders itself. */
    public PidLoader createLoader(String sid, FunAdType.AdType type) {
        Ssp.Pid pid = new Ssp.Pid(String.valueOf(sid.hashCode() & 0x7fffffff), false);
        switch (type) {
            case REWARD:
                return new GromoreRewardAd(pid);
            case FULL_SCREEN:
            case INTERSTITIAL:
                return new FullScreenVideoAdapter(FunAdType.obtainType(pid, type), pid);
            case SPLASH:
                return new SplashAdapter(pid);
            default:
                return null;
        }
    }

    public void putLoaded(String sid, PidLoader loader) {
        loaded.put(sid, loader);
    }

    /** The adapter holding a loaded ad of the kind for the slot, taken out of the cache; null if none. */
    public PidLoader takeLoaded(String sid, FunAdType.AdType type) {
        PidLoader loader = loaded.get(sid);
        if (loader == null || loader.mAdType.getAdType() != type) return null;
        loaded.remove(sid);
        return loader;
    }
}
