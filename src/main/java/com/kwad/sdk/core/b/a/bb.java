/*
 * Copies one integer count field between a webview data model and a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bb implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.b.b countData = (com.kwad.components.core.webview.b.b.b) model;
        if (object == null) {
            return;
        }
        // An absent or non-numeric key leaves Zm at 0 through optInt.
        countData.Zm = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.b.b countData = (com.kwad.components.core.webview.b.b.b) model;
        if (object == null) {
            object = new JSONObject();
        }
        // A zero count is omitted, and a reads it back as 0 anyway, so the round trip holds.
        if (countData.Zm != 0) {
            t.putValue(object, StringDecoder.decode(""), countData.Zm);
        }
        return object;
    }
}
