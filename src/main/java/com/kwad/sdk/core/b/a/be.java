/*
 * Carries one int value between a webview model and a JSONObject, using a decoded default when
 * reading.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class be implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.b.c valueData = (com.kwad.components.core.webview.b.b.c) model;
        if (object == null) {
            return;
        }
        // The default is parsed from a decoded string on every call, even when the key is present,
        // and new Integer throws NumberFormatException if that string is not an integer.
        valueData.Zn = object.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.webview.b.b.c valueData = (com.kwad.components.core.webview.b.b.c) model;
        if (object == null) {
            object = new JSONObject();
        }
        // Zn is written even when 0, so a zero reads back as 0 instead of the default that a uses
        // for a missing key.
        t.putValue(object, StringDecoder.decode(""), valueData.Zn);
        return object;
    }
}
