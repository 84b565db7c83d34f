/*
 * Records one sensor sample: a type (-1 until set), a list of Float values and a timestamp (0
 * until set). toJson writes the type and timestamp through b(). The overridden afterToJson then
 * appends the value list under its own key. parseJson restores only the type and timestamp, so the
 * list keeps whatever it held before.
 */
package com.kwad.sdk.k.a;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class e extends com.kwad.sdk.core.response.a.a implements b_2 {
    public int sensorType;
    public List<Float> aKy;
    public long timestamp;

    public e() {
        this.sensorType = -1;
        this.aKy = new ArrayList<>();
        this.timestamp = 0L;
    }

    private static JSONObject b(e info, JSONObject jSONObject) {
        t.putValue(jSONObject, StringDecoder.decode(""), info.sensorType);
        t.putValue(jSONObject, StringDecoder.decode(""), info.timestamp);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.response.a.a
    public final void afterToJson(JSONObject jSONObject) {
        super.afterToJson(jSONObject);
        t.putValue(jSONObject, StringDecoder.decode(""), this.aKy);
    }

    private void a(e info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing keys read as 0 here, not the -1 the constructor uses for the type. A null object
        // returns before any field changes.
        info.sensorType = jSONObject.optInt(StringDecoder.decode(""));
        info.timestamp = jSONObject.optLong(StringDecoder.decode(""));
        super.afterToJson(jSONObject);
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
