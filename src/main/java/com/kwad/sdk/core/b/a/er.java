/*
 * Reads and writes the single packageName field of a jshandler b.b_2 model; the public d_2 methods
 * cast the generic model and delegate to private static helpers.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes the package name holder of the web view handler as JSON.
 */
public final class er implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.b.b_2) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.b.b_2) model, jSONObject);
    }

    private static void a(com.kwad.components.core.webview.jshandler.b.b_2 packageInfo, JSONObject jSONObject) {
        com.kwad.components.core.webview.jshandler.b.b_2 packageInfo2 = packageInfo;
        // A null source returns without changing packageName.
        if (jSONObject == null) {
            return;
        }
        packageInfo2.packageName = jSONObject.optString(StringDecoder.decode(""));
        // The text "null", which optString returns for a JSON null, becomes "" here.
        if (JSONObject.NULL.toString().equals(packageInfo2.packageName)) {
            packageInfo2.packageName = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.b.b_2 packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = packageInfo.packageName;
        // Null and empty names are skipped, so a model with no name yields an empty new object or
        // leaves a given one unchanged.
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), packageInfo.packageName);
        }
        return jSONObject;
    }
}
