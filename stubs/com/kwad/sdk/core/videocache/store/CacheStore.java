// Stand-in for the ad SDK's missing video cache index interface (com.kwad): cache facts by source URL.
package com.kwad.sdk.core.videocache.store;

import com.kwad.sdk.core.videocache.ProxyCacheInfo;

public interface CacheStore {
    void saveInfo(String url, ProxyCacheInfo proxyCacheInfo);

    ProxyCacheInfo getInfo(String url);
}
