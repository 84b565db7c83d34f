/*
 * Holds three integers and converts them to and from JSON, using keys read through StringDecoder.
 * The static factory returns an instance from ay.Iu() only when the h service's xW() is true;
 * otherwise it returns null. parseJson fills the fields and then runs the base afterParseJson
 * hook. toJson writes the three fields into a fresh JSONObject.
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

public final class b extends com.kwad.sdk.core.response.a.a implements b_2 {
    public int aKo;
    public int aKp;
    public int aKq;

    public b(int i, int i2, int i3) {
        this.aKo = i;
        this.aKp = i2;
        this.aKq = i3;
    }

    /**
     * Both the method modifier and the inner block lock b.class, so calls are serialized with
     * other static synchronized methods of b. Callers must handle null, which is returned whenever
     * xW() is false.
     */
    public static synchronized b Iu() {
        b info;
        synchronized (b.class) {
            info = ServiceProvider.get(h.class).xW() ? ay.Iu() : null;
        }
        return info;
    }

    private static void a(b info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key yields -1, not 0, so -1 marks an absent value. A null object leaves every
        // field as it was.
        info.aKo = jSONObject.optInt(StringDecoder.decode(""), -1);
        info.aKp = jSONObject.optInt(StringDecoder.decode(""), -1);
        info.aKq = jSONObject.optInt(StringDecoder.decode(""), -1);
    }

    private static JSONObject b(b info, JSONObject jSONObject) {
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKo);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKp);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKq);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.b_2
    public final void parseJson(@Nullable JSONObject jSONObject) {
        a(this, jSONObject);
        super.afterParseJson(jSONObject);
    }

    @Override // com.kwad.sdk.core.b_2
    public final JSONObject toJson() {
        return b(this, new JSONObject());
    }
}
