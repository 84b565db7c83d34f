/*
 * Converts the four numeric fields of a WatchRecord to and from JSON, with the public a and b
 * casting the model and delegating to private static overloads; jh builds one WatchRecord for each
 * element of the list in StatusInfo.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jn implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.sdk.core.request.model.WatchRecord) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.core.request.model.WatchRecord) model, jSONObject);
    }

    private static void a(com.kwad.sdk.core.request.model.WatchRecord record, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent keys give 0, and watchTime is read as a long, so it can exceed the int range.
        record.adStyle = jSONObject.optInt(StringDecoder.decode(""));
        record.taskType = jSONObject.optInt(StringDecoder.decode(""));
        record.count = jSONObject.optInt(StringDecoder.decode(""));
        record.watchTime = jSONObject.optLong(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.core.request.model.WatchRecord record, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when non-zero; a record with all four at 0 adds no keys, and
        // reading that object back restores all zeros.
        if (record.adStyle != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), record.adStyle);
        }
        if (record.taskType != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), record.taskType);
        }
        if (record.count != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), record.count);
        }
        if (record.watchTime != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), record.watchTime);
        }
        return jSONObject;
    }
}
