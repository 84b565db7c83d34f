// Stand-in for the ad SDK's missing JS-bridge handler type (com.kwad): a page message by its key, answered through the callback.
// The same type stands as com.kwad.sdk.core.webview.c.a, which extends this one.
package com.kwad.sdk.core.webview.message;

import androidx.annotation.NonNull;

public interface WebHandler {
    void handle(String data, @NonNull ResponseCallback responseCallback);

    @NonNull
    String getKey();

    void onDestroy();
}
