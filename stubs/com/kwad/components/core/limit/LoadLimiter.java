// Stand-in for the ad SDK's missing load limiter (com.kwad): the server sets no load limit here, so no load is limited.
package com.kwad.components.core.limit;

import com.kwad.sdk.internal.api.SceneImpl;

public final class LoadLimiter {
    private static final LoadLimiter instance = new LoadLimiter();
    private int limitType;

    public static LoadLimiter getInstance() {
        return instance;
    }

    public boolean isLimited(SceneImpl scene, String method) {
        return limitType != 0;
    }

    public int getLimitType() {
        return limitType;
    }
}
