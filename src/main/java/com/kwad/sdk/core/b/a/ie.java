/*
 * Copies one int field and two string fields of com.kwad.sdk.i.b.a to and from a JSONObject. Each
 * field's key comes from decoding a fixed literal, and the read and write sides use the same
 * literal for each field.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ie implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.i.b.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.i.b.a) model, json);
    }

    private static void a(com.kwad.sdk.i.b.a info, JSONObject json) {
        if (json == null) {
            return;
        }
        // aHb falls back to 0 when its key is absent or not numeric, and b skips 0, so the two
        // sides agree.
        info.aHb = json.optInt(StringDecoder.decode("Bxw="));
        info.sdkVersion = json.optString(StringDecoder.decode("EBk="));
        if (JSONObject.NULL.toString().equals(info.sdkVersion)) {
            info.sdkVersion = "";
        }
        info.aDt = json.optString(StringDecoder.decode("EB8b"));
        if (JSONObject.NULL.toString().equals(info.aDt)) {
            info.aDt = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.i.b.a info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.aHb != 0) {
            t.putValue(json, StringDecoder.decode("Bxw="), info.aHb);
        }
        String sdkVersion = info.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            t.putValue(json, StringDecoder.decode("EBk="), info.sdkVersion);
        }
        // The null check comes before equals, so equals is never called on a null aDt.
        if (info.aDt != null && !info.aDt.equals("")) {
            t.putValue(json, StringDecoder.decode("EB8b"), info.aDt);
        }
        return json;
    }
}
