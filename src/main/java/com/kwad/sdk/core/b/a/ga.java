/*
 * Maps a matrix tag's style id, type string and hide flag to and from a JSONObject. Each field is
 * written only when set (nonzero, nonempty or true). The reader uses defaults that match those
 * cases, so a value left out comes back the same. The overrides cast b_2 to MatrixTag.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ga implements d_2 {
    /**
     * Reuses the caller's object when given one, otherwise creates one, and returns it.
     */
    private static JSONObject b(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (matrixTag.styleId != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTag.styleId);
        }
        if (matrixTag.type != null && !matrixTag.type.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTag.type);
        }
        // The flag is written only when true. A false value is left out, and optBoolean reads the
        // missing key back as false.
        if (matrixTag.isHide) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTag.isHide);
        }
        return jSONObject;
    }

    private static void a(AdMatrixInfo.MatrixTag matrixTag, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        matrixTag.styleId = jSONObject.optInt(StringDecoder.decode(""));
        matrixTag.type = jSONObject.optString(StringDecoder.decode(""));
        // Turns the text that optString gives for a JSON null into an empty string, so type is
        // never left holding that text.
        if (JSONObject.NULL.toString().equals(matrixTag.type)) {
            matrixTag.type = "";
        }
        // optBoolean also gives false when the value cannot be read as a boolean.
        matrixTag.isHide = jSONObject.optBoolean(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdMatrixInfo.MatrixTag) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdMatrixInfo.MatrixTag) jsonModel, jSONObject);
    }
}
