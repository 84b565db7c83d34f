/*
 * Copies the single int field ZD of a webview model between that object and a JSONObject. a(...)
 * fills the model from JSON, and b(...) writes the model into the given JSONObject or a new one
 * and returns it.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.components.core.webview.b.b.v} to and from JSON; zero values are not written.
 */
public final class ka implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException if any other b_2 type is passed.
        a((com.kwad.components.core.webview.b.b.v) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.v) model, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.v webViewStateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric, so JSON written by b for a zero ZD
        // reads back as 0.
        webViewStateInfo.ZD = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.v webViewStateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int state = webViewStateInfo.ZD;
        if (state != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), state);
        }
        return json;
    }
}
