// Stand-in for the ad SDK's missing push handler com.kwad.components.core.webview.b.a.w: keeps the callback the page
// registered with its call, and sends data to the page through it.
package com.kwad.components.core.webview.b.a;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.c.c;

public abstract class w implements com.kwad.sdk.core.webview.c.a {
    private c callback;

    @Override
    public void a(String data, @NonNull c callback) {
        this.callback = callback;
    }

    public final void b(JsonModel data) {
        c cb = this.callback;
        if (cb != null) {
            cb.a(data);
        }
    }

    @Override
    public void onDestroy() {
        this.callback = null;
    }
}
