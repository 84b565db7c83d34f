/*
 * Maps the single int Xk of a com.kwad.components.core.webview.jshandler.ba.a to and from JSON,
 * through public a and b that cast the model and call private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jo implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.ba.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.ba.a) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.ba.a data, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // An absent or non-numeric value sets Xk to 0.
        data.Xk = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.ba.a data, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Xk is written only when non-zero, matching the 0 a read gives for a missing key.
        if (data.Xk != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), data.Xk);
        }
        return jSONObject;
    }
}
