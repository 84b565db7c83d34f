/*
 * Converts an activity's type and scene identifiers to and from a JSONObject. Zero values are not
 * written, and the reader sets both fields from optInt, which gives 0 for missing keys. So a round
 * trip keeps the values. The overrides cast b_2 to ActivityInfo first.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class g implements d_2 {
    /**
     * Writes into the passed object, or into a new one when it is null, and returns it.
     */
    private static JSONObject b(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (activityInfo.actTypeId != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }

    private static void a(ActivityInfo activityInfo, JSONObject jSONObject) {
        // A null object returns early and the model keeps its current values.
        if (jSONObject == null) {
            return;
        }
        // Both identifiers are read again on every call, so a key missing here sets that field to
        // 0.
        activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decode(""));
        activityInfo.sceneTypeId = jSONObject.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((ActivityInfo) jsonModel, jSONObject);
    }
}
