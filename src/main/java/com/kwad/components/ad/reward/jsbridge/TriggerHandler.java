/*
 * Calls the listener set through setListener once for each incoming request, ignoring the request
 * body. onDestroy clears the listener, so later requests are dropped.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public final class TriggerHandler implements com.kwad.sdk.core.webview.c.a {
    private Listener listener;

    public interface Listener {
        void onTrigger();
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        // The field is read into a local once, so the null check and the call use the same
        // reference.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onTrigger();
        }
    }
}
