/*
 * Converts AdMatrixInfo.InterstitialCardInfo, which holds only two nested objects, to and from
 * JSON. Each nested object is handed to its own parsing and writing code. A null input object
 * leaves the card untouched.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class fd implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.InterstitialCardInfo) model, json);
    }

    private static void a(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // New nested objects are made on each parse, replacing earlier ones, and they are assigned
        // even when optJSONObject finds no matching object.
        interstitialCardInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        interstitialCardInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        interstitialCardInfo.cycleAggregateInfo = new AdMatrixInfo.CycleAggregateInfo();
        interstitialCardInfo.cycleAggregateInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.InterstitialCardInfo interstitialCardInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // No null or empty check guards these writes; both nested objects are passed to t.a as
        // they stand.
        com.kwad.sdk.utils.t.a(result, StringDecoder.decode(""), interstitialCardInfo.interactionInfo);
        com.kwad.sdk.utils.t.a(result, StringDecoder.decode(""), interstitialCardInfo.cycleAggregateInfo);
        return result;
    }
}
