/*
 * Copies one int and five strings of com.kwad.sdk.i.b.b_2 to and from a JSONObject for the d_2
 * interface. That type is distinct from the imported com.kwad.sdk.core.b_2, which the public
 * methods take as a parameter and cast to the i.b type before delegating to the private helpers.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class if_ implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The fully qualified name is needed because the simple name b_2 already means the
        // imported com.kwad.sdk.core.b_2. A model of any other type throws ClassCastException
        // here.
        a((com.kwad.sdk.i.b.b_2) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.i.b.b_2) model, json);
    }

    private static void a(com.kwad.sdk.i.b.b_2 info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.aHc = json.optInt(StringDecoder.decode(""));
        info.aHd = json.optString(StringDecoder.decode(""));
        // For all five strings, a JSON null, which optString returns as the text of
        // JSONObject.NULL, is stored as "", just like a missing key.
        if (JSONObject.NULL.toString().equals(info.aHd)) {
            info.aHd = "";
        }
        info.aHe = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.aHe)) {
            info.aHe = "";
        }
        info.aHf = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.aHf)) {
            info.aHf = "";
        }
        info.aHg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.aHg)) {
            info.aHg = "";
        }
        info.aHh = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.aHh)) {
            info.aHh = "";
        }
    }

    private static JSONObject b(com.kwad.sdk.i.b.b_2 info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each value is written only when it is non-zero or non-empty, so the defaults that a
        // produces line up with the values omitted here.
        if (info.aHc != 0) {
            t.putValue(json, StringDecoder.decode(""), info.aHc);
        }
        if (info.aHd != null && !info.aHd.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aHd);
        }
        if (info.aHe != null && !info.aHe.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aHe);
        }
        if (info.aHf != null && !info.aHf.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aHf);
        }
        if (info.aHg != null && !info.aHg.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aHg);
        }
        if (info.aHh != null && !info.aHh.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aHh);
        }
        return json;
    }
}
