/*
 * Carries the key and value strings of a com.kwad.components.core.webview.jshandler.r.a to and
 * from JSON, the public methods casting the model and deferring to the private static ones.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class ji implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.r.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.r.a) model, jSONObject);
    }

    /**
     * A null source changes nothing; otherwise key and value are replaced independently, so JSON
     * holding only one of them sets the other to "".
     */
    private static void a(com.kwad.components.core.webview.jshandler.r.a pair, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        pair.key = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pair.key)) {
            pair.key = "";
        }
        pair.value = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(pair.value)) {
            pair.value = "";
        }
    }

    /**
     * Returns the given or a new object; each string is written only when non-empty, e.g. key ""
     * and value "x" give an object with only the value entry.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.r.a pair, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(pair.key == null || pair.key.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), pair.key);
        }
        if (!(pair.value == null || pair.value.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), pair.value);
        }
        return jSONObject;
    }
}
