/*
 * Moves a splash web monitor record between a SplashWebMonitorInfo and a JSONObject: the public a
 * reads JSON into the model and the public b writes the model out, each casting the generic model
 * and delegating to a private static overload. Reading maps absent or JSON-null strings to "" and
 * absent numbers to 0, and writing omits exactly those values, so fields left at their defaults
 * produce no keys and read back as the same defaults.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class jc implements d_2 {
    /**
     * Passing a model that is not a SplashWebMonitorInfo throws ClassCastException here.
     */
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((SplashWebMonitorInfo) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((SplashWebMonitorInfo) model, jSONObject);
    }

    /**
     * With a null source the model keeps its old values; otherwise every field is overwritten,
     * those with absent keys included.
     */
    private static void a(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        splashWebMonitorInfo.event = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        splashWebMonitorInfo.status = jSONObject.optInt(StringDecoder.decode(""));
        splashWebMonitorInfo.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read as a long, so durations beyond the int range are kept.
        splashWebMonitorInfo.durationMs = jSONObject.optLong(StringDecoder.decode(""));
        splashWebMonitorInfo.timeType = jSONObject.optInt(StringDecoder.decode(""));
    }

    /**
     * Fills the given object, or a new one if it is null, and returns it; a string holding the
     * text "null" is written as is and reads back as "".
     */
    private static JSONObject b(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(splashWebMonitorInfo.event == null || splashWebMonitorInfo.event.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.event);
        }
        if (splashWebMonitorInfo.status != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.status);
        }
        if (!(splashWebMonitorInfo.url == null || splashWebMonitorInfo.url.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.url);
        }
        if (!(splashWebMonitorInfo.sceneId == null || splashWebMonitorInfo.sceneId.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.sceneId);
        }
        if (splashWebMonitorInfo.durationMs != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.durationMs);
        }
        if (splashWebMonitorInfo.timeType != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), splashWebMonitorInfo.timeType);
        }
        return jSONObject;
    }
}
