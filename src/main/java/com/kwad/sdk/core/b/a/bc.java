/*
 * Carries a boolean flag and an int between a webview toggle model and a JSONObject, reading in a
 * and writing in b.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bc implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.a.x.a toggleData = (com.kwad.components.core.webview.b.a.x.a) model;
        if (object == null) {
            return;
        }
        // Absent keys yield false from optBoolean and 0 from optInt.
        toggleData.Zg = object.optBoolean(StringDecoder.decode(""));
        toggleData.Zh = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.a.x.a toggleData = (com.kwad.components.core.webview.b.a.x.a) model;
        if (object == null) {
            object = new JSONObject();
        }
        // false and 0 are left out, and because they match the read defaults they come back the
        // same through a.
        if (toggleData.Zg) {
            t.putValue(object, StringDecoder.decode(""), toggleData.Zg);
        }
        if (toggleData.Zh != 0) {
            t.putValue(object, StringDecoder.decode(""), toggleData.Zh);
        }
        return object;
    }
}
