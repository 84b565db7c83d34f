/*
 * A fallback handler that answers every request with onError(-1, ...), ignores the request string
 * and has no state to release.
 */
package com.kwad.sdk.core.webview.message;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public final class NoopHandler implements WebHandler {
    @Override
    public final void handle(String str, @NonNull ResponseCallback responseCallback) {
        responseCallback.onError(-1, StringDecoder.decode(""));
    }

    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {
    }
}
