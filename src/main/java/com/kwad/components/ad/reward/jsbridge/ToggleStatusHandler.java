/*
 * Turns a boolean into a new StatusParams with an integer status and passes it to the inherited b
 * method.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.b.a.w;

public final class ToggleStatusHandler extends w {

    @KsJson
    public static class StatusParams extends com.kwad.sdk.core.response.a.a {
        public int status;
    }

    public final void sendToggleStatus(boolean status) {
        StatusParams statusParams = new StatusParams();
        // For example, true is sent as 1 and false as 0.
        statusParams.status = status ? 1 : 0;
        b(statusParams);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }
}
