// Stand-in for the ad SDK's missing context service (com.kwad): the host's context, the host app's name and the
// SDK's API version (the stand-in's own, KsAdSDKImpl).
package com.kwad.sdk.service.api;

import android.content.Context;

public interface AppContextService {
    Context getContext();

    /** Whether the SDK runs loaded from outside the host's own code; here it is built in. */
    default boolean getIsExternal() {
        return false;
    }

    default String getApiVersion() {
        return com.kwad.sdk.KsAdSDKImpl.get().getSDKVersion();
    }

    default int getApiVersionCode() {
        return 1;
    }

    default String getAppName() {
        Context context = getContext();
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The id the host registered with the ad SDK: the stand-in's start takes none, so the host's package. */
    default String getAppId() {
        Context context = getContext();
        return context == null ? "" : context.getPackageName();
    }
}
