/*
 * Converts a com.kwad.sdk.ranger.a.a.b, holding a name, the boolean aLr and the list aLs of
 * com.kwad.sdk.ranger.a.a.a_2 entries, to and from JSON; the public a and b cast the model and
 * hand it to private static overloads. Reading gives "", false and an empty list for absent keys,
 * and writing omits an empty name and a false aLr.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class jm implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.ranger.a.a.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.ranger.a.a.b) model, jSONObject);
    }

    private static void a(com.kwad.sdk.ranger.a.a.b group, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        group.name = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(group.name)) {
            group.name = "";
        }
        // optBoolean yields false for a missing key.
        group.aLr = jSONObject.optBoolean(StringDecoder.decode(""));
        // aLs is replaced with an empty list first, so no entries from an earlier read survive.
        group.aLs = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.core.response.a.a element = new com.kwad.sdk.ranger.a.a.a_2();
                element.parseJson(optJSONArray.optJSONObject(i));
                ((List) group.aLs).add(element);
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.ranger.a.a.b group, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(group.name == null || group.name.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), group.name);
        }
        // Only true is written, since a read of the missing key gives false anyway.
        if (group.aLr) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), group.aLr);
        }
        // The list is always passed on, even when empty.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), group.aLs);
        return jSONObject;
    }
}
