/*
 * Converts an AdMatrixInfo.Styles, whose mapped content is templateList, a list of
 * AdMatrixInfo.MatrixTemplate, to and from JSON; the public a and b cast the model and forward to
 * private static methods.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class jk implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((AdMatrixInfo.Styles) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((AdMatrixInfo.Styles) model, jSONObject);
    }

    private static void a(AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // templateList is reset before the lookup, so reading an object that lacks the array
        // clears any earlier templates instead of keeping them.
        styles.templateList = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Templates are built one per array slot, in array order, each parsing its own
                // object.
                com.kwad.sdk.core.response.a.a template = new AdMatrixInfo.MatrixTemplate();
                template.parseJson(optJSONArray.optJSONObject(i));
                ((List) styles.templateList).add(template);
            }
        }
    }

    private static JSONObject b(AdMatrixInfo.Styles styles, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is passed on as is, empty or not.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), styles.templateList);
        return jSONObject;
    }
}
