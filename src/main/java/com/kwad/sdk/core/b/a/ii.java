/*
 * Reads and writes the two fields of com.kwad.components.core.webview.b.b.q through a JSONObject:
 * Zz as a boolean and type as an int. The overrides cast and delegate to the static pair.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ii implements d_2 {
    private static void a(com.kwad.components.core.webview.b.b.q webViewPageState, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewPageState.Zz = json.optBoolean(StringDecoder.decode(""));
        webViewPageState.type = json.optInt(StringDecoder.decode(""));
    }

    /**
     * A false Zz or a type of 0 writes no key, and parsing an absent key yields false or 0 again,
     * so these defaults survive the round trip.
     */
    private static JSONObject b(com.kwad.components.core.webview.b.b.q webViewPageState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean flag = webViewPageState.Zz;
        if (flag) {
            t.putValue(json, StringDecoder.decode(""), flag);
        }
        int type = webViewPageState.type;
        if (type != 0) {
            t.putValue(json, StringDecoder.decode(""), type);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.q) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.q) model, json);
    }
}
