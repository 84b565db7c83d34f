/*
 * Serializes a commercial event to and from JSON: creativeId, llsid and posId as longs, the
 * template id and version as strings, and an error code and message. Method a reads all seven
 * fields, and b writes only those that are non-zero or non-empty.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class bk implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // The cast throws ClassCastException for a model of another type, and b below casts the
        // same way.
        a((com.kwad.sdk.commercial.c.a) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((com.kwad.sdk.commercial.c.a) model, jSONObject);
    }

    private static void a(com.kwad.sdk.commercial.c.a commercialEvent, JSONObject jSONObject) {
        // Null input returns at once and keeps the event as it was. Otherwise all seven fields are
        // overwritten, and an absent key gives 0 or an empty string.
        if (jSONObject == null) {
            return;
        }
        commercialEvent.creativeId = jSONObject.optLong(StringDecoder.decode(""));
        commercialEvent.llsid = jSONObject.optLong(StringDecoder.decode(""));
        commercialEvent.posId = jSONObject.optLong(StringDecoder.decode(""));
        commercialEvent.templateId = jSONObject.optString(StringDecoder.decode(""));
        // Each null-text check here maps a JSON null read through optString back to an empty
        // string, so templateId, templateVersion and errorMsg are never the text null after a
        // read.
        if (JSONObject.NULL.toString().equals(commercialEvent.templateId)) {
            commercialEvent.templateId = "";
        }
        commercialEvent.templateVersion = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEvent.templateVersion)) {
            commercialEvent.templateVersion = "";
        }
        commercialEvent.errorCode = jSONObject.optInt(StringDecoder.decode(""));
        commercialEvent.errorMsg = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(commercialEvent.errorMsg)) {
            commercialEvent.errorMsg = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.commercial.c.a commercialEvent, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Defaults are left out: a zero id or code, or a null or empty string, adds no key.
        // Reading that output back restores 0 or an empty string.
        if (commercialEvent.creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.creativeId);
        }
        if (commercialEvent.llsid != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.llsid);
        }
        if (commercialEvent.posId != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.posId);
        }
        if (commercialEvent.templateId != null && !commercialEvent.templateId.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.templateId);
        }
        if (commercialEvent.templateVersion != null && !commercialEvent.templateVersion.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.templateVersion);
        }
        if (commercialEvent.errorCode != 0) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.errorCode);
        }
        if (commercialEvent.errorMsg != null && !commercialEvent.errorMsg.equals("")) {
            com.kwad.sdk.utils.t.putValue(jSONObject, StringDecoder.decode(""), commercialEvent.errorMsg);
        }
        return jSONObject;
    }
}
