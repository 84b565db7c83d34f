/*
 * Converts the packageName of a com.kwad.components.core.webview.jshandler.s.b between the model
 * and JSON, the public overrides casting the model and handing off to the private static versions.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class je implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.jshandler.s.b) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.jshandler.s.b) model, jSONObject);
    }

    /**
     * A null source is ignored; an absent key sets packageName to "".
     */
    private static void a(com.kwad.components.core.webview.jshandler.s.b packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // a JSON null comes back from optString as the text "null"
        packageInfo.packageName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    /**
     * Returns the given object, or a new one if it is null, adding packageName only when it has
     * text; an empty or null name leaves the object without that key.
     */
    private static JSONObject b(com.kwad.components.core.webview.jshandler.s.b packageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(packageInfo.packageName == null || packageInfo.packageName.equals(""))) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), packageInfo.packageName);
        }
        return jSONObject;
    }
}
