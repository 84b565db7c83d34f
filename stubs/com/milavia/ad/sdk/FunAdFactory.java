// Stand-in for the ad aggregation SDK's ad factory (not served by any registry): it keeps which slots hold a
// loaded ad that is not shown yet.
package com.milavia.ad.sdk;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FunAdFactory {
    private final Set<String> ready = ConcurrentHashMap.newKeySet();

    public boolean isAdReady(String sid) {
        return ready.contains(sid);
    }

    public boolean hasReadyAd() {
        return !ready.isEmpty();
    }

    public void setReady(String sid, boolean isReady) {
        if (isReady) ready.add(sid);
        else ready.remove(sid);
    }
}
