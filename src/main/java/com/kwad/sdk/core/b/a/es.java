/*
 * Copies the two string fields aqn and aqo of an h.a config model between the object and JSON; the
 * public d_2 methods cast the model and delegate to private static helpers. Reading fills both
 * fields even when keys are missing, while writing omits null or empty ones.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes a config item holding two strings as JSON.
 */
public final class es implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.core.config.item.h.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.config.item.h.a) model, jSONObject);
    }

    private static void a(com.kwad.sdk.core.config.item.h.a stringPairConfigItem, JSONObject jSONObject) {
        com.kwad.sdk.core.config.item.h.a stringPairConfigItem2 = stringPairConfigItem;
        // Without a source object both fields keep their earlier values.
        if (jSONObject == null) {
            return;
        }
        stringPairConfigItem2.aqn = jSONObject.optString(StringDecoder.decode(""));
        // Turns the "null" text that optString yields for a JSON null into "".
        if (JSONObject.NULL.toString().equals(stringPairConfigItem2.aqn)) {
            stringPairConfigItem2.aqn = "";
        }
        stringPairConfigItem2.aqo = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(stringPairConfigItem2.aqo)) {
            stringPairConfigItem2.aqo = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.core.config.item.h.a stringPairConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = stringPairConfigItem.aqn;
        // If aqn is "" and aqo is set, only aqo's key appears in the output; reading that back
        // sets aqn to "" again.
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), stringPairConfigItem.aqn);
        }
        String str2 = stringPairConfigItem.aqo;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), stringPairConfigItem.aqo);
        }
        return jSONObject;
    }
}
