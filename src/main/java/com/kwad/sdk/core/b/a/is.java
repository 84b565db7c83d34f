/*
 * Converts the three disable flags of SplashExtraDataImpl (disableShake, disableRotate and
 * disableSlide) between the model and a JSONObject. The overrides cast a generic model and
 * delegate.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class is implements d_2 {
    private static void a(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean gives false for a missing key and also accepts the strings "true" and "false"
        // in any letter case.
        splashExtraDataImpl.disableShake = json.optBoolean(StringDecoder.decode(""));
        splashExtraDataImpl.disableRotate = json.optBoolean(StringDecoder.decode(""));
        splashExtraDataImpl.disableSlide = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(SplashExtraDataImpl splashExtraDataImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only flags set to true are written. For example, with only disableRotate true the object
        // gets a single key, and the other two parse back as false.
        boolean disableShake = splashExtraDataImpl.disableShake;
        if (disableShake) {
            t.putValue(json, StringDecoder.decode(""), disableShake);
        }
        boolean disableRotate = splashExtraDataImpl.disableRotate;
        if (disableRotate) {
            t.putValue(json, StringDecoder.decode(""), disableRotate);
        }
        boolean disableSlide = splashExtraDataImpl.disableSlide;
        if (disableSlide) {
            t.putValue(json, StringDecoder.decode(""), disableSlide);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((SplashExtraDataImpl) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((SplashExtraDataImpl) model, json);
    }
}
