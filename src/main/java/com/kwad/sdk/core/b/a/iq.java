/*
 * Maps StatusInfo.SplashAdInfo to and from JSON. dailyShowCount is handled as an int, and
 * splashStyleControl as a nested object that is parsed by its own parseJson and written through
 * t.a.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class iq implements d_2 {
    private static void a(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashAdInfo.dailyShowCount = json.optInt(StringDecoder.decode(""));
        // A new SplashStyleControl is created on each parse, even when the nested key is missing,
        // in which case optJSONObject hands parseJson null.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject b(StatusInfo.SplashAdInfo splashAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int dailyShowCount = splashAdInfo.dailyShowCount;
        // A dailyShowCount of 0 is omitted, while the nested field is written with no check here.
        if (dailyShowCount != 0) {
            t.putValue(json, StringDecoder.decode(""), dailyShowCount);
        }
        t.a(json, StringDecoder.decode(""), splashAdInfo.splashStyleControl);
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((StatusInfo.SplashAdInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((StatusInfo.SplashAdInfo) model, json);
    }
}
