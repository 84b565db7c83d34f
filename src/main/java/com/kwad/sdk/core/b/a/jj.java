/*
 * Maps the title of an AdMatrixInfo.StyleInfo to and from JSON, the public a and b casting the
 * model and calling the private static overloads.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class jj implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdMatrixInfo.StyleInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdMatrixInfo.StyleInfo) model, jSONObject);
    }

    /**
     * Nothing is read from a null source; an absent title becomes "".
     */
    private static void a(AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        styleInfo.title = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    /**
     * Returns the supplied object, or a new one if it is null, with the title added only when it
     * has text.
     */
    private static JSONObject b(AdMatrixInfo.StyleInfo styleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(styleInfo.title == null || styleInfo.title.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), styleInfo.title);
        }
        return jSONObject;
    }
}
