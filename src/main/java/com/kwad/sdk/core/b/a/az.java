/*
 * Moves a rating value and a status between a JSON-bridge model and a JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class az implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.jshandler.ar.a ratingData = (com.kwad.components.core.webview.jshandler.ar.a) model;
        if (object == null) {
            return;
        }
        // optDouble returns NaN, not 0, for an absent or non-numeric key.
        ratingData.WQ = object.optDouble(StringDecoder.decode(""));
        ratingData.status = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.jshandler.ar.a ratingData = (com.kwad.components.core.webview.jshandler.ar.a) model;
        if (object == null) {
            object = new JSONObject();
        }
        // NaN is not equal to 0.0d, so a rating left as NaN by a is still passed to putValue. Only
        // an exact zero is skipped.
        if (ratingData.WQ != 0.0d) {
            t.putValue(object, StringDecoder.decode(""), ratingData.WQ);
        }
        if (ratingData.status != 0) {
            t.putValue(object, StringDecoder.decode(""), ratingData.status);
        }
        return object;
    }
}
