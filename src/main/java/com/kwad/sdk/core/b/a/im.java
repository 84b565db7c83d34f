/*
 * Converts com.kwad.components.core.webview.b.b.t to and from JSON: two booleans ZA and Kv, an int
 * showTime and a long ZB. Parsing overwrites all four from their decoded keys. Writing emits each
 * field only when it differs from false or 0.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class im implements d_2 {
    private static void a(com.kwad.components.core.webview.b.b.t tkStatePayload, JSONObject json) {
        if (json == null) {
            return;
        }
        tkStatePayload.ZA = json.optBoolean(StringDecoder.decode(""));
        tkStatePayload.Kv = json.optBoolean(StringDecoder.decode(""));
        tkStatePayload.showTime = json.optInt(StringDecoder.decode(""));
        // optLong reads ZB as a long, so values beyond the int range are kept, and an absent key
        // gives 0.
        tkStatePayload.ZB = json.optLong(StringDecoder.decode(""));
    }

    /**
     * Example: ZA true, Kv false, showTime 0 and ZB 1500 yield an object with only the ZA and ZB
     * keys. Parsing it back restores false and 0 for the other two.
     */
    private static JSONObject b(com.kwad.components.core.webview.b.b.t tkStatePayload, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean showEnd = tkStatePayload.ZA;
        if (showEnd) {
            t.putValue(json, StringDecoder.decode(""), showEnd);
        }
        boolean loaded = tkStatePayload.Kv;
        if (loaded) {
            t.putValue(json, StringDecoder.decode(""), loaded);
        }
        int showTime = tkStatePayload.showTime;
        if (showTime != 0) {
            t.putValue(json, StringDecoder.decode(""), showTime);
        }
        long delayTime = tkStatePayload.ZB;
        if (delayTime != 0) {
            t.putValue(json, StringDecoder.decode(""), delayTime);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.t) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.t) model, json);
    }
}
