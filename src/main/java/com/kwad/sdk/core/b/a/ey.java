/*
 * Maps the status and progress ints of a j.b model to and from a JSON object through the d_2
 * interface. The public overrides cast the b_2 argument and hand off to the static helpers, so
 * passing any other model type throws ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class ey implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.j.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.j.b) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.j.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key reads as 0, which is the same value that serialization drops.
        model.status = json.optInt(StringDecoder.decode(""));
        model.progress = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.j.b model, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero is omitted, so a model with both fields at 0 adds no keys to the object.
        if (model.status != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.status);
        }
        if (model.progress != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.progress);
        }
        return result;
    }
}
