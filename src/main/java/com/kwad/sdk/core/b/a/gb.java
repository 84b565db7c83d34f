/*
 * Converts a matrix template's URL, version string, version code and MD5 string to and from a
 * JSONObject. The writer adds only fields that are nonempty or nonzero. The reader assigns all
 * four, giving absent keys an empty string or 0, so a round trip gives back the same values except
 * that a null string becomes empty. The overrides cast b_2 to MatrixTemplate and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class gb implements d_2 {
    /**
     * The given object is filled and returned; a null argument starts a new one.
     */
    private static JSONObject b(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (matrixTemplate.templateUrl != null && !matrixTemplate.templateUrl.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateUrl);
        }
        if (matrixTemplate.templateVersion != null && !matrixTemplate.templateVersion.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateVersion);
        }
        // templateVersionCode is a long, written only when nonzero and read back with optLong.
        if (matrixTemplate.templateVersionCode != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateVersionCode);
        }
        // The MD5 string is stored as it stands; nothing here checks its format or length.
        if (matrixTemplate.templateMd5 != null && !matrixTemplate.templateMd5.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), matrixTemplate.templateMd5);
        }
        return jSONObject;
    }

    private static void a(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject jSONObject) {
        // A null object leaves the template unchanged.
        if (jSONObject == null) {
            return;
        }
        matrixTemplate.templateUrl = jSONObject.optString(StringDecoder.decode(""));
        // Each string field maps the text that optString gives for a JSON null to an empty string.
        // A null templateUrl therefore can never be produced by reading.
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
            matrixTemplate.templateUrl = "";
        }
        matrixTemplate.templateVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
            matrixTemplate.templateVersion = "";
        }
        // optLong gives 0 when the key is missing or not numeric.
        matrixTemplate.templateVersionCode = jSONObject.optLong(StringDecoder.decode(""));
        matrixTemplate.templateMd5 = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
            matrixTemplate.templateMd5 = "";
        }
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdMatrixInfo.MatrixTemplate) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdMatrixInfo.MatrixTemplate) jsonModel, jSONObject);
    }
}
