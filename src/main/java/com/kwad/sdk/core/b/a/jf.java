/*
 * Moves the name and aLv strings of a com.kwad.sdk.ranger.b.a.c between the model and JSON, with
 * the public a and b casting the model and delegating to private static overloads; jg creates one
 * of these for each entry of its array.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jf implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.ranger.b.a.c) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.ranger.b.a.c) model, jSONObject);
    }

    /**
     * Returns at once when the source is null; otherwise both strings are replaced, with "" for an
     * absent key.
     */
    private static void a(com.kwad.sdk.ranger.b.a.c info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        info.name = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.name)) {
            info.name = "";
        }
        info.aLv = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.aLv)) {
            info.aLv = "";
        }
    }

    /**
     * Each string goes in only if it is non-null and non-empty, into the given object or a new
     * one, which is returned.
     */
    private static JSONObject b(com.kwad.sdk.ranger.b.a.c info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(info.name == null || info.name.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), info.name);
        }
        if (!(info.aLv == null || info.aLv.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), info.aLv);
        }
        return jSONObject;
    }
}
