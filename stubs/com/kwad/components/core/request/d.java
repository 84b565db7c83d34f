// Stand-in for the ad SDK's missing ad request listener under its short name com.kwad.components.core.request.d: an
// AdRequestListener told the answer with whether it came from the cache (the stand-in server's never does).
package com.kwad.components.core.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdResultData;

public abstract class d implements AdRequestListener {
    public abstract void a(@NonNull AdResultData adResultData, boolean fromCache);

    @Override
    public final void onSuccess(@NonNull AdResultData adResultData) {
        a(adResultData, false);
    }
}
