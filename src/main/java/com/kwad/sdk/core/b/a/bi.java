/*
 * Converts the single string name of a parameter object to and from JSON. On read, a missing or
 * null name becomes an empty string; on write, an empty or null name is left out.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bi implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.ad.reward.k.n.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.k.n.a) model, jSONObject);
    }

    private static void a(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nameParams.name = jSONObject.optString(StringDecoder.decode(""));
        // optString can render a JSON null as the text null, and this check maps it back to an
        // empty string; a real name spelled null is mapped the same way.
        if (JSONObject.NULL.toString().equals(nameParams.name)) {
            nameParams.name = "";
        }
    }

    private static JSONObject b(com.kwad.components.ad.reward.k.n.a nameParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (nameParams.name != null && !nameParams.name.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), nameParams.name);
        }
        return jSONObject;
    }
}
