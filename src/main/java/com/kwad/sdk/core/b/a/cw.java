/*
 * Converts a web app record of type a_2 to and from JSON through d_2, casting the generic argument
 * before delegating. The reader sets url and packageName, turning a missing key or a null into "".
 * The writer adds each of them only when it is non-empty.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class cw implements d_2 {
    @Override
    public final void a(b_2 webAppInfo, JSONObject jSONObject) {
        a((com.kwad.components.core.webview.a.a.a_2) webAppInfo, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 webAppInfo, JSONObject jSONObject) {
        return b((com.kwad.components.core.webview.a.a.a_2) webAppInfo, jSONObject);
    }
    
    /**
     * A null JSON leaves url and packageName unchanged; otherwise both are always overwritten.
     */
    private static void a(com.kwad.components.core.webview.a.a.a_2 webAppInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        webAppInfo.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webAppInfo.url)) {
            webAppInfo.url = "";
        }
        
        webAppInfo.packageName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(webAppInfo.packageName)) {
            webAppInfo.packageName = "";
        }
    }
    
    /**
     * Returns the supplied object, or a new one when it is null, holding only the non-empty
     * fields.
     */
    private static JSONObject b(com.kwad.components.core.webview.a.a.a_2 webAppInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webAppInfo.url != null && !webAppInfo.url.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), webAppInfo.url);
        }
        if (webAppInfo.packageName != null && !webAppInfo.packageName.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), webAppInfo.packageName);
        }
        return jSONObject;
    }
}
