/*
 * Moves the Vk and packageName strings of a jshandler j.a model between the object and JSON; the
 * d_2 methods cast the model and delegate to private static helpers. Missing keys read as "", and
 * null or empty fields are not written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes the app info holder of the web view handler as JSON.
 */
public final class ex implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.j.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.j.a) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.j.a appInfo, JSONObject jSONObject) {
        com.kwad.components.core.webview.jshandler.j.a appInfo2 = appInfo;
        // A null source returns without touching either field.
        if (jSONObject == null) {
            return;
        }
        appInfo2.Vk = jSONObject.optString(StringDecoder.decode(""));
        // optString renders a JSON null as "null"; that text becomes "".
        if (JSONObject.NULL.toString().equals(appInfo2.Vk)) {
            appInfo2.Vk = "";
        }
        appInfo2.packageName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(appInfo2.packageName)) {
            appInfo2.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.j.a appInfo, JSONObject jSONObject) {
        // A null target gives a fresh object; otherwise the given one is returned with keys added.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = appInfo.Vk;
        // For example, Vk "" with packageName set writes only the packageName key.
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), appInfo.Vk);
        }
        String str2 = appInfo.packageName;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), appInfo.packageName);
        }
        return jSONObject;
    }
}
