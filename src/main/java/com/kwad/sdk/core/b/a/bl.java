/*
 * Moves the template id and render type of a matrix template between JSON and
 * AdMatrixInfo.BaseMatrixTemplate. Method a reads both, and b writes each one only when it is
 * non-empty or non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class bl implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdMatrixInfo.BaseMatrixTemplate) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdMatrixInfo.BaseMatrixTemplate) model, jSONObject);
    }

    private static void a(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        baseMatrixTemplate.templateId = jSONObject.optString(StringDecoder.decode(""));
        // A JSON null reaches this point as the text null through optString and is stored as an
        // empty string.
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId)) {
            baseMatrixTemplate.templateId = "";
        }
        // A missing or non-numeric render type reads as 0.
        baseMatrixTemplate.renderType = jSONObject.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An empty or null id is skipped, and a later read of the missing key yields an empty
        // string, so a null id becomes empty on a round trip.
        if (baseMatrixTemplate.templateId != null && !baseMatrixTemplate.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseMatrixTemplate.templateId);
        }
        if (baseMatrixTemplate.renderType != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), baseMatrixTemplate.renderType);
        }
        return jSONObject;
    }
}
