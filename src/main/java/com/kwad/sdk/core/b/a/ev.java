/*
 * Copies the two int fields aqp and aqq of a j.a config model to and from JSON through the d_2
 * methods, which cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes a config item holding two integers as JSON.
 */
public final class ev implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.core.config.item.j.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.config.item.j.a) model, jSONObject);
    }

    private static void a(com.kwad.sdk.core.config.item.j.a intPairConfigItem, JSONObject jSONObject) {
        com.kwad.sdk.core.config.item.j.a intPairConfigItem2 = intPairConfigItem;
        if (jSONObject == null) {
            return;
        }
        // When a key is missing or not numeric, the fallback is an int parsed from a decoded
        // string on each call; a non-numeric string there would throw NumberFormatException.
        intPairConfigItem2.aqp = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        intPairConfigItem2.aqq = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.j.a intPairConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both values are written even when zero, unlike the writers that skip defaults.
        t.putValue(jSONObject, StringDecoder.decode(""), intPairConfigItem.aqp);
        t.putValue(jSONObject, StringDecoder.decode(""), intPairConfigItem.aqq);
        return jSONObject;
    }
}
