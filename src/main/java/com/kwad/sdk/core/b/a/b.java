/*
 * Copies two string fields of a commercial detail model to and from a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class b implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.sdk.commercial.d.b commercialDetailData = (com.kwad.sdk.commercial.d.b) model;
        // A null object is ignored, and the model keeps its current values.
        if (object == null) {
            return;
        }
        commercialDetailData.ano = object.optString(StringDecoder.decode(""));
        // The text null, which optString gives for a JSON null, is replaced by an empty string. An
        // absent key already yields empty.
        if (JSONObject.NULL.toString().equals(commercialDetailData.ano)) {
            commercialDetailData.ano = "";
        }
        commercialDetailData.anp = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialDetailData.anp)) {
            commercialDetailData.anp = "";
        }
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.sdk.commercial.d.b commercialDetailData = (com.kwad.sdk.commercial.d.b) model;
        if (object == null) {
            object = new JSONObject();
        }
        // Only non-empty strings are written, so an empty or null field adds no key and reads back
        // as empty through a.
        if (commercialDetailData.ano != null && !commercialDetailData.ano.equals("")) {
            t.putValue(object, StringDecoder.decode(""), commercialDetailData.ano);
        }
        if (commercialDetailData.anp != null && !commercialDetailData.anp.equals("")) {
            t.putValue(object, StringDecoder.decode(""), commercialDetailData.anp);
        }
        return object;
    }
}
