/*
 * Converts a message holder's single text field to and from a JSONObject. An empty or null message
 * is not written, and reading maps a missing key or a JSON null to an empty string. The overrides
 * cast b_2 to the n.a model type and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gd implements d_2 {
    /**
     * Fills the given object, or a new one when it is null, and returns it.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.n.a messageData, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (messageData.message != null && !messageData.message.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), messageData.message);
        }
        return jSONObject;
    }

    private static void a(com.kwad.components.core.webview.jshandler.n.a messageData, JSONObject jSONObject) {
        // A null object leaves the current message unchanged.
        if (jSONObject == null) {
            return;
        }
        messageData.message = jSONObject.optString(StringDecoder.decode(""));
        // optString gives the text of JSONObject.NULL for a JSON null; that text becomes an empty
        // string here.
        if (JSONObject.NULL.toString().equals(messageData.message)) {
            messageData.message = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException when given any other model type.
        return b((com.kwad.components.core.webview.jshandler.n.a) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.n.a) jsonModel, jSONObject);
    }
}
