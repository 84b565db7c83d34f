/*
 * Holds seven integer flags, all 0 at construction, and converts them to and from JSON. Setters
 * store each boolean through bH as 1 or 2, so 0 means a flag was never set. The constructor reads
 * one secure system setting from the given context into aKv. aKu has no setter here and changes
 * only by parsing. parseJson copies all seven values from JSON and runs afterParseJson. toJson
 * writes them back and then runs afterToJson on the result.
 */
package com.kwad.sdk.k.a;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class d extends com.kwad.sdk.core.response.a.a implements b_2 {
    public int aKr;
    public int aKs;
    public int aKt;
    public int aKu;
    public int aKv;
    public int aKw;
    public int aKx;

    public d(Context context) {
        this.aKr = 0;
        this.aKs = 0;
        this.aKt = 0;
        this.aKu = 0;
        this.aKv = 0;
        this.aKw = 0;
        this.aKx = 0;
        if (context != null) {
            // Settings.Secure.getInt falls back to 0 when the setting is absent, which counts as
            // false and stores 2. With a null context, aKv stays 0.
            bE(Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(""), 0) > 0);
        }
    }

    /**
     * Each public setter writes one field through bH. For example, bB(true) sets aKr to 1 and
     * bB(false) sets it to 2.
     */
    public final void bB(boolean z) {
        this.aKr = bH(z);
    }

    public final void bC(boolean z) {
        this.aKs = bH(z);
    }

    public final void bD(boolean z) {
        this.aKt = bH(z);
    }

    public final void bF(boolean z) {
        this.aKw = bH(z);
    }

    public final void bG(boolean z) {
        this.aKx = bH(z);
    }

    // Stored flag values: 1 for true, 2 for false
    private static int bH(boolean z) {
        return z ? 1 : 2;
    }

    private void bE(boolean z) {
        this.aKv = bH(z);
    }

    private static JSONObject b(d info, JSONObject jSONObject) {
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKr);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKs);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKt);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKu);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKv);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKw);
        t.putValue(jSONObject, StringDecoder.decode(""), info.aKx);
        return jSONObject;
    }

    private void a(d info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt without a default gives 0 for a missing key, which matches the "never set" state
        // from the constructor.
        info.aKr = jSONObject.optInt(StringDecoder.decode(""));
        info.aKs = jSONObject.optInt(StringDecoder.decode(""));
        info.aKt = jSONObject.optInt(StringDecoder.decode(""));
        info.aKu = jSONObject.optInt(StringDecoder.decode(""));
        info.aKv = jSONObject.optInt(StringDecoder.decode(""));
        info.aKw = jSONObject.optInt(StringDecoder.decode(""));
        info.aKx = jSONObject.optInt(StringDecoder.decode(""));
        super.afterParseJson(jSONObject);
    }

    @Override // com.kwad.sdk.core.b_2
    public final void parseJson(@Nullable JSONObject jSONObject) {
        a(this, jSONObject);
        afterParseJson(jSONObject);
    }

    @Override // com.kwad.sdk.core.b_2
    public final JSONObject toJson() {
        // The fields are written first, so afterToJson receives the already populated object.
        JSONObject json = b(this, new JSONObject());
        afterToJson(json);
        return json;
    }
}
