/*
 * Passes a given h object unchanged to the inherited b method and keeps no state of its own.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.a.w;
import com.kwad.components.core.webview.b.b.h;

public final class HelperResultHandler extends w {

    public final void sendResult(h data) {
        super.b(data);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }
}
