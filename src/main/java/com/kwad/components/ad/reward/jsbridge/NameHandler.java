/*
 * Each sendName call builds a new NameParams, whose name field holds a decoded constant, and
 * passes it to the inherited b method.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.b.a.w;

public final class NameHandler extends w {

    @KsJson
    public static class NameParams extends com.kwad.sdk.core.response.a.a {
        public String name = StringDecoder.decode("");
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    public final void sendName() {
        b(new NameParams());
    }
}
