/*
 * Serializes interstitial d.a, whose jA is read as a long and jB as an int, to and from JSON
 * through d_2. The public methods cast the b_2 argument, so passing another model type throws
 * ClassCastException.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class fc implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.interstitial.d.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.interstitial.d.a) model, json);
    }

    private static void a(com.kwad.components.ad.interstitial.d.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.jA = json.optLong(StringDecoder.decode(""));
        model.jB = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.interstitial.d.a model, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Zero values are dropped here and come back as 0 from optLong and optInt on the next
        // parse.
        if (model.jA != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.jA);
        }
        if (model.jB != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.jB);
        }
        return result;
    }
}
