/*
 * Maps the two string fields of a com.kwad.sdk.m.k.a.a_2 entry to and from JSON, with the public a
 * and b casting the model and forwarding to private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jd implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.m.k.a.a_2) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.m.k.a.a_2) model, jSONObject);
    }

    /**
     * Without a source object nothing changes; otherwise both fields are replaced, and an absent
     * key gives "".
     */
    private static void a(com.kwad.sdk.m.k.a.a_2 entry, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        entry.aQQ = jSONObject.optString(StringDecoder.decode("EDAOQA=="));
        if (JSONObject.NULL.toString().equals(entry.aQQ)) {
            entry.aQQ = "";
        }
        entry.aQR = jSONObject.optString(StringDecoder.decode("EDAAQA=="));
        if (JSONObject.NULL.toString().equals(entry.aQR)) {
            entry.aQR = "";
        }
    }

    /**
     * Writes into the given object or a fresh one and returns it; aQQ and aQR are each added only
     * when non-null and non-empty, so a model with both empty yields an object with no new keys.
     */
    private static JSONObject b(com.kwad.sdk.m.k.a.a_2 entry, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(entry.aQQ == null || entry.aQQ.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("EDAOQA=="), entry.aQQ);
        }
        if (!(entry.aQR == null || entry.aQR.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("EDAAQA=="), entry.aQR);
        }
        return jSONObject;
    }
}
