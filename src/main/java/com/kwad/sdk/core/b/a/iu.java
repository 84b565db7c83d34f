/*
 * Converts com.kwad.components.ad.splashscreen.local.a, which has a long gJ and an int gK, to and
 * from a JSONObject. The overrides cast the generic model and forward to the static methods.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class iu implements d_2 {
    private static void a(com.kwad.components.ad.splashscreen.local.a localSplashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong keeps gJ at full long width, and both fields fall back to 0 for a missing key.
        localSplashInfo.gJ = json.optLong(StringDecoder.decode(""));
        localSplashInfo.gK = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.components.ad.splashscreen.local.a localSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are skipped, so a model with gJ 0 and gK 3 produces only the gK key.
        long lastShowTime = localSplashInfo.gJ;
        if (lastShowTime != 0) {
            t.putValue(json, StringDecoder.decode(""), lastShowTime);
        }
        int showCount = localSplashInfo.gK;
        if (showCount != 0) {
            t.putValue(json, StringDecoder.decode(""), showCount);
            return json;
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.splashscreen.local.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.splashscreen.local.a) model, json);
    }
}
