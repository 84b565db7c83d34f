// Stand-in for the ad SDK's missing ad request listener (com.kwad): the server's answer or its error.
package com.kwad.components.core.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.response.model.AdResultData;

public interface AdRequestListener {
    void onError(int code, String msg);

    void onSuccess(@NonNull AdResultData adResultData);
}
