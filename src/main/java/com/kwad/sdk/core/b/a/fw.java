/*
 * Converts one offline-resource model to and from a JSONObject. The writer adds only fields that
 * differ from their defaults, and the reader refills every field from the object. The public
 * overrides take the general b_2 type, cast it, and hand it to the static pair, so all key
 * handling stays in those two methods.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fw implements d_2 {
    /**
     * Returns the caller's object when one is passed, so several writers can fill one JSONObject;
     * a null argument gets a new object.
     */
    private static JSONObject b(com.kwad.sdk.core.webview.b.a.b offlineResource, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero and empty values are left out, which matches the reader: a missing key reads back
        // as 0 or an empty string. A null contentEncoding is therefore read back as an empty
        // string, not null.
        if (offlineResource.status != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), offlineResource.status);
        }
        if (offlineResource.contentEncoding != null && !offlineResource.contentEncoding.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), offlineResource.contentEncoding);
        }
        if (offlineResource.aCy != null && !offlineResource.aCy.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), offlineResource.aCy);
        }
        if (offlineResource.aCw != null && !offlineResource.aCw.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), offlineResource.aCw);
        }
        // aCz goes to t.a with no null or default check, unlike the fields above.
        t.a(jSONObject, StringDecoder.decode(""), offlineResource.aCz);
        return jSONObject;
    }

    private static void a(com.kwad.sdk.core.webview.b.a.b offlineResource, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A null object leaves the model unchanged; otherwise every field is overwritten, and
        // absent keys become 0 or empty.
        offlineResource.status = jSONObject.optInt(StringDecoder.decode(""));
        offlineResource.contentEncoding = jSONObject.optString(StringDecoder.decode(""));
        // optString gives the text of JSONObject.NULL for a JSON null, so that text is turned into
        // an empty string. A real string with the same text is turned into an empty string as
        // well.
        if (JSONObject.NULL.toString().equals(offlineResource.contentEncoding)) {
            offlineResource.contentEncoding = "";
        }
        offlineResource.aCy = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(offlineResource.aCy)) {
            offlineResource.aCy = "";
        }
        offlineResource.aCw = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(offlineResource.aCw)) {
            offlineResource.aCw = "";
        }
        // A new nested instance is created on every read, and optJSONObject hands null to its
        // parseJson when the key is absent or not an object.
        offlineResource.aCz = new com.kwad.sdk.core.webview.b.a.a();
        offlineResource.aCz.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    @Override
    public final JSONObject b(b_2 jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException when the model is not this offline-resource type.
        return b((com.kwad.sdk.core.webview.b.a.b) jsonModel, jSONObject);
    }

    @Override
    public final void a(b_2 jsonModel, JSONObject jSONObject) {
        a((com.kwad.sdk.core.webview.b.a.b) jsonModel, jSONObject);
    }
}
