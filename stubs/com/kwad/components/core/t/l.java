// Stand-in for the ad SDK's missing load limiter com.kwad.components.core.t.l: whether a load of a position is
// limited. Its rules come from the remote config, whose items are not in the tree: no load is limited.
package com.kwad.components.core.t;

import com.kwad.sdk.internal.api.SceneImpl;

public final class l {
    private static final l INSTANCE = new l();

    public static l qB() {
        return INSTANCE;
    }

    public boolean a(SceneImpl scene, String loadName) {
        return false;
    }
}
