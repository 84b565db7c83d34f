/*
 * Passes a given o object unchanged to the inherited b method and keeps no state.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.b.b.o;

public final class StatusResultHandler extends w {

    public final void sendStatus(o status) {
        super.b(status);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }
}
