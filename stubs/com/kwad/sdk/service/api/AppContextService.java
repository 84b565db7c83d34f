// Stand-in for the ad SDK's missing context service (com.kwad): the host's context.
package com.kwad.sdk.service.api;

import android.content.Context;

public interface AppContextService {
    Context getContext();
}
