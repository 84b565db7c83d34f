/*
 * Writes and reads a material's width and height as a JSONObject. A zero dimension is left out and
 * comes back as 0, because optInt gives 0 for a missing key. The overrides cast b_2 to
 * MaterialSize and delegate.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fz implements d_2 {
    /**
     * Fills the given object, or a new one when it is null, and returns that object.
     */
    private static JSONObject b(AdInfo.MaterialSize materialSize, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A size of width 0 and height 300 writes only the height; reading it back gives width 0
        // again.
        if (materialSize.width != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), materialSize.width);
        }
        if (materialSize.height != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), materialSize.height);
        }
        return jSONObject;
    }

    private static void a(AdInfo.MaterialSize materialSize, JSONObject jSONObject) {
        // With a null object both dimensions keep their current values.
        if (jSONObject == null) {
            return;
        }
        materialSize.width = jSONObject.optInt(StringDecoder.decode(""));
        materialSize.height = jSONObject.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        return b((AdInfo.MaterialSize) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((AdInfo.MaterialSize) jsonModel, jSONObject);
    }
}
