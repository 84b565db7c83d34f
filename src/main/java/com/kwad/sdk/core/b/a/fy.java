/*
 * Serialises and parses the small material record of a feed page to and from a JSONObject. Only
 * nonzero or nonempty fields are written, and the reader turns any missing key back into 0 or an
 * empty string. The overrides cast b_2 to FeedPageInfo.a before delegating.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fy implements d_2 {
    /**
     * Adds to the given object, or to a new one when it is null, and returns it.
     */
    private static JSONObject b(FeedPageInfo.a materialInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (materialInfo.materialType != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), materialInfo.materialType);
        }
        if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), materialInfo.materialUrl);
        }
        // creativeId is a long, so it is read back with optLong below. A value of 0 is left out
        // and then read back as 0.
        if (materialInfo.creativeId != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), materialInfo.creativeId);
        }
        return jSONObject;
    }

    private static void a(FeedPageInfo.a materialInfo, JSONObject jSONObject) {
        // A null object leaves the record untouched.
        if (jSONObject == null) {
            return;
        }
        materialInfo.materialType = jSONObject.optInt(StringDecoder.decode(""));
        materialInfo.materialUrl = jSONObject.optString(StringDecoder.decode(""));
        // Turns the text that optString gives for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
            materialInfo.materialUrl = "";
        }
        materialInfo.creativeId = jSONObject.optLong(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type.
        return b((FeedPageInfo.a) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((FeedPageInfo.a) jsonModel, jSONObject);
    }
}
