/*
 * Calls the overridable onAction hook once for each incoming request, without reading it and
 * without replying. onAction is empty here, so a subclass supplies the behaviour.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

public class SimpleActionHandler implements com.kwad.sdk.core.webview.c.a {
    private Callback listener;

    public interface Callback {
    }

    public void onAction() {
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        onAction();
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
}
