/*
 * Wraps the single nested field of AdMatrixInfo.SplashInfo, interactionInfo. Reading hands its
 * JSON to AdMatrixInfo.AdInteractionInfo.parseJson, and writing hands the field to t.a.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class it implements d_2 {
    private static void a(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each parse builds a new AdInteractionInfo, so any previous instance is dropped. A
        // missing key reaches parseJson as null from optJSONObject.
        splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        splashInfo.interactionInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(AdMatrixInfo.SplashInfo splashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The field is passed on as it is, with no check in this method.
        t.a(json, StringDecoder.decode(""), splashInfo.interactionInfo);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((AdMatrixInfo.SplashInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdMatrixInfo.SplashInfo) model, json);
    }
}
