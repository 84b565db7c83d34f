/*
 * Maps the single boolean flag Zo of a web view state between JSON and the model. It reads the
 * flag with optBoolean and writes it only when it is true.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.b.b.d) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.b.b.d) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.b.b.d webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing value, or one that is not a boolean, reads as false, so an absent key and an
        // explicit false give the same state.
        webViewState.Zo = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.core.webview.b.b.d webViewState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // False is left out, which matches the false that a later read of the absent key yields.
        if (webViewState.Zo) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), webViewState.Zo);
        }
        return jSONObject;
    }
}
