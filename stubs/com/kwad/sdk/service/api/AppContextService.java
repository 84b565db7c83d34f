// Stand-in for the ad SDK's missing context service (com.kwad): the host's context.
package com.kwad.sdk.service.api;

import android.content.Context;

public interface AppContextService {
    Context getContext();

    /** Whether the SDK runs loaded from outside the host's own code; here it is built in. */
    default boolean getIsExternal() {
        return false;
    }
}
