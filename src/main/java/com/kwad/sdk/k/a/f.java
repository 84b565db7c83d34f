/*
 * Holds two integers that default to -1 and converts them to and from JSON. Iv() returns ay.Iv()
 * only when the h service's xU() is true, and null otherwise. parseJson fills the pair and runs
 * afterParseJson. toJson writes both values and runs afterToJson.
 */
package com.kwad.sdk.k.a;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.a.h;
import com.kwad.sdk.utils.ay;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class f extends com.kwad.sdk.core.response.a.a implements b_2 {
    public int aKz;
    public int aKA;

    public f() {
        this.aKz = -1;
        this.aKA = -1;
    }

    /**
     * Locks f.class through both the method and the block. A null result means the feature check
     * returned false, so callers must test for it.
     */
    public static synchronized f Iv() {
        f info;
        synchronized (f.class) {
            info = ServiceProvider.get(h.class).xU() ? ay.Iv() : null;
        }
        return info;
    }

    private void a(f info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The -1 default matches the constructor, so -1 consistently means the value was absent. A
        // null object keeps the current values.
        info.aKz = jSONObject.optInt(StringDecoder.decode(""), -1);
        info.aKA = jSONObject.optInt(StringDecoder.decode(""), -1);
        super.afterToJson(jSONObject);
    }

    private static JSONObject b(f info, JSONObject jSONObject) {
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKz);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKA);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.b_2
    public final void parseJson(@Nullable JSONObject jSONObject) {
        a(this, jSONObject);
        afterParseJson(jSONObject);
    }

    @Override // com.kwad.sdk.core.b_2
    public final JSONObject toJson() {
        JSONObject json = b(this, new JSONObject());
        afterToJson(json);
        return json;
    }
}
