/*
 * Copies two numeric fields of a reward model to and from JSON. Method a reads jA as a long and jB
 * as an int, and b writes each one back only when it is non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bf implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not of this reward type, and b below
        // casts the same way.
        a((com.kwad.components.ad.reward.model.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.ad.reward.model.b) model, jSONObject);
    }

    private static void a(com.kwad.components.ad.reward.model.b rewardModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rewardModel.jA = jSONObject.optLong(StringDecoder.decode(""));
        rewardModel.jB = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.reward.model.b rewardModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero jA is left out, and reading it back gives optLong's default of 0, so a round trip
        // keeps the value.
        if (rewardModel.jA != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), rewardModel.jA);
        }
        if (rewardModel.jB != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), rewardModel.jB);
        }
        return jSONObject;
    }
}
