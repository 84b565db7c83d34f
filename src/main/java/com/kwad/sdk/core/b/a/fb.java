/*
 * Moves the gJ long and the jx int of interstitial c.a between the model and JSON. The parse is
 * skipped when the object is null, and writing goes into the given object or a new one.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class fb implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.interstitial.c.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.interstitial.c.a) model, json);
    }

    private static void a(com.kwad.components.ad.interstitial.c.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.gJ = json.optLong(StringDecoder.decode(""));
        model.jx = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.interstitial.c.a model, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // A zero field writes no key, so an unset model returns the input object unchanged or an
        // empty new object.
        if (model.gJ != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.gJ);
        }
        if (model.jx != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.jx);
        }
        return result;
    }
}
