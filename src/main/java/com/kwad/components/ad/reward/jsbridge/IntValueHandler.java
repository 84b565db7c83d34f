/*
 * Answers every request with the same integer, fixed at construction: it is placed in a new f
 * object and passed to the response callback, and the request string is never read.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.b.f;

public final class IntValueHandler implements com.kwad.sdk.core.webview.c.a {
    private int value;

    public IntValueHandler(int i) {
        this.value = i;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        f result = new f();
        result.Zp = this.value;
        responseCallback.a(result);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
    }
}
