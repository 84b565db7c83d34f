/*
 * Maps a HybridLoadMsg to and from JSON; the public d_2 methods cast the model and delegate to
 * private static readers and writers that handle its strings and ints one by one under decoded
 * keys. Reading fills every field, using 0 or "" when a key is missing, and writing skips exactly
 * those default values. A message read back from its own output therefore ends with the same field
 * values.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link HybridLoadMsg} as JSON; empty strings and zeros are not written.
 */
public final class eq implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject jSONObject) {
        // Casting to HybridLoadMsg throws ClassCastException for any other model type.
        a((HybridLoadMsg) model, jSONObject);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject jSONObject) {
        return b((HybridLoadMsg) model, jSONObject);
    }

    private static void a(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
        HybridLoadMsg hybridLoadMsg2 = hybridLoadMsg;
        // A null source leaves the message untouched instead of resetting its fields.
        if (jSONObject == null) {
            return;
        }
        hybridLoadMsg2.sceneId = jSONObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null"; this maps that text, and a genuine
        // "null" string too, to "".
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.sceneId)) {
            hybridLoadMsg2.sceneId = "";
        }
        hybridLoadMsg2.h5Version = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.h5Version)) {
            hybridLoadMsg2.h5Version = "";
        }
        // optInt gives 0 for a missing or non-numeric key, which matches the value the writer
        // leaves out.
        hybridLoadMsg2.loadType = jSONObject.optInt(StringDecoder.decode(""));
        hybridLoadMsg2.state = jSONObject.optInt(StringDecoder.decode(""));
        hybridLoadMsg2.interval = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.interval)) {
            hybridLoadMsg2.interval = "";
        }
        hybridLoadMsg2.failState = jSONObject.optInt(StringDecoder.decode(""));
        hybridLoadMsg2.failReason = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.failReason)) {
            hybridLoadMsg2.failReason = "";
        }
        hybridLoadMsg2.url = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.url)) {
            hybridLoadMsg2.url = "";
        }
        hybridLoadMsg2.packageUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(hybridLoadMsg2.packageUrl)) {
            hybridLoadMsg2.packageUrl = "";
        }
    }

    private static JSONObject b(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
        // With no target object one is created; otherwise fields are merged into the given object
        // and that same instance is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = hybridLoadMsg.sceneId;
        // Both null and "" are left out; for example a null sceneId writes nothing and is read
        // back as "".
        if (str != null && !str.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.sceneId);
        }
        String str2 = hybridLoadMsg.h5Version;
        if (str2 != null && !str2.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.h5Version);
        }
        // Zero is treated as unset, so loadType 0 is not written and a later read restores 0 from
        // the missing key.
        if (hybridLoadMsg.loadType != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.loadType);
        }
        if (hybridLoadMsg.state != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.state);
        }
        String str3 = hybridLoadMsg.interval;
        if (str3 != null && !str3.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.interval);
        }
        if (hybridLoadMsg.failState != 0) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.failState);
        }
        String str4 = hybridLoadMsg.failReason;
        if (str4 != null && !str4.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.failReason);
        }
        String str5 = hybridLoadMsg.url;
        if (str5 != null && !str5.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.url);
        }
        String str6 = hybridLoadMsg.packageUrl;
        if (str6 != null && !str6.equals("")) {
            t.putValue(jSONObject, StringDecoder.decode(""), hybridLoadMsg.packageUrl);
        }
        return jSONObject;
    }
}
