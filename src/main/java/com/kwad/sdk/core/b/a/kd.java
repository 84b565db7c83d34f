/*
 * Copies one int, ZE, of model w to and from JSON. Unlike the mappers beside it, it writes the
 * field even when it is zero and reads it with a fallback for a missing key.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.components.core.webview.b.b.w} to and from JSON.
 */
public final class kd implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.w) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.w) model, json);
    }

    private static void a(com.kwad.components.core.webview.b.b.w webViewFlagInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The fallback is parsed from decoded text with new Integer on every call, even when the
        // key is present, and text that is not an int throws NumberFormatException.
        webViewFlagInfo.ZE = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.w webViewFlagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written unconditionally, so a zero ZE also appears in the output.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), webViewFlagInfo.ZE);
        return json;
    }
}
