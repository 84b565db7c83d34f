/*
 * Converts a com.kwad.sdk.ranger.b.a.d, whose only mapped field aLw is a list of
 * com.kwad.sdk.ranger.b.a.c entries, to and from JSON through the usual cast-and-delegate pair of
 * public methods.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class jg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.ranger.b.a.d) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.ranger.b.a.d) model, jSONObject);
    }

    private static void a(com.kwad.sdk.ranger.b.a.d group, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The list is replaced before the array is looked up, so a missing or non-array value
        // leaves aLw empty rather than null or holding earlier entries.
        group.aLw = new ArrayList<>();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("EQ4DSQYe"));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each array slot gets a fresh entry filled by its own parseJson, keeping the
                // array's order.
                com.kwad.sdk.core.response.a.a element = new com.kwad.sdk.ranger.b.a.c();
                element.parseJson(optJSONArray.optJSONObject(i));
                ((List) group.aLw).add(element);
            }
        }
    }

    private static JSONObject b(com.kwad.sdk.ranger.b.a.d group, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The list is handed over with no null or empty check.
        com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode("EQ4DSQYe"), group.aLw);
        return jSONObject;
    }
}
