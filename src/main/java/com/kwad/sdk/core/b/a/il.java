/*
 * Moves the message string of com.kwad.components.core.webview.b.b.s between the model and a
 * JSONObject. The two overrides cast to that type, so a model of another type fails with
 * ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class il implements d_2 {
    private static void a(com.kwad.components.core.webview.b.b.s webViewMessageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        String messageKey = StringDecoder.decode("");
        webViewMessageInfo.message = json.optString(messageKey);
        // optString yields "" for a missing key and "null" for a JSON null, and the second case is
        // folded into "" here.
        if (JSONObject.NULL.toString().equals(webViewMessageInfo.message)) {
            webViewMessageInfo.message = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.s webViewMessageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = webViewMessageInfo.message;
        // Empty or null messages are skipped, which matches the "" that parsing produces for an
        // absent key.
        if (message != null && !message.equals("")) {
            t.putValue(json, StringDecoder.decode(""), webViewMessageInfo.message);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.b.b.s) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.b.b.s) model, json);
    }
}
