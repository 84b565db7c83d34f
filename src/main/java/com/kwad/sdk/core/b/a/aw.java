/*
 * Copies an id and a status integer between a JSON-bridge data model and a JSONObject, in both
 * directions.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class aw implements d_2 {
    /**
     * A null object returns without touching the model's fields.
     */
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.jshandler.aq.a idStatusData = (com.kwad.components.core.webview.jshandler.aq.a) model;
        if (object == null) {
            return;
        }
        idStatusData.id = object.optInt(StringDecoder.decode(""));
        idStatusData.status = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.jshandler.aq.a idStatusData = (com.kwad.components.core.webview.jshandler.aq.a) model;
        if (object == null) {
            object = new JSONObject();
        }
        // Zero values are skipped, and since optInt returns 0 for an absent key, a zero id or
        // status still reads back as 0.
        if (idStatusData.id != 0) {
            t.putValue(object, StringDecoder.decode(""), idStatusData.id);
        }
        if (idStatusData.status != 0) {
            t.putValue(object, StringDecoder.decode(""), idStatusData.status);
        }
        return object;
    }
}
