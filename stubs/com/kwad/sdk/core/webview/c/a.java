// Stand-in for the ad SDK's missing JS-bridge handler under its short name (com.kwad): the same type as WebHandler.
package com.kwad.sdk.core.webview.c;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.message.ResponseCallback;
import com.kwad.sdk.core.webview.message.WebHandler;

public interface a extends WebHandler {
    void a(String data, @NonNull c callback);

    @Override
    default void handle(String data, @NonNull ResponseCallback responseCallback) {
        a(data, responseCallback);
    }
}
