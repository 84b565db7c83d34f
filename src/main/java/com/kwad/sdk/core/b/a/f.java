/*
 * Converts a webview d.b.a model to and from JSON, including a nested c object that its own
 * parseJson fills. Parsing sets every field from the given object and leaves the model alone when
 * that object is null. Serializing writes into the passed object, or a new one, and skips false,
 * zero and empty fields. The exceptions are aCP, WL, Kv, creativeId and adStyle, which are always
 * written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class f implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.core.webview.d.b.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.core.webview.d.b.a) model, json);
    }

    private static void a(com.kwad.sdk.core.webview.d.b.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.WI = json.optBoolean(StringDecoder.decode(""));
        model.WK = json.optInt(StringDecoder.decode(""));
        model.kg = json.optInt(StringDecoder.decode(""));
        // Where the key is absent, the default comes from passing decoded text to the Integer
        // constructor, which throws NumberFormatException if that text is not a number.
        model.aCP = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        // A fresh c is assigned on every parse, replacing any earlier one, even when the nested
        // object is missing.
        model.WL = new com.kwad.sdk.core.webview.d.b.c();
        model.WL.parseJson(json.optJSONObject(StringDecoder.decode("")));
        model.Kv = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        model.creativeId = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        model.KE = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null"; mapping that to "" keeps it out of the
        // output, because empty strings are skipped below.
        if (JSONObject.NULL.toString().equals(model.KE)) {
            model.KE = "";
        }
        model.aCQ = json.optInt(StringDecoder.decode(""));
        model.adStyle = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        model.aCR = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject b(com.kwad.sdk.core.webview.d.b.a model, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (model.WI) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.WI);
        }
        if (model.WK != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.WK);
        }
        if (model.kg != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.kg);
        }
        // These fields are always written, unlike the fields around them, so a later parse reads
        // the stored value instead of falling back to the default given there.
        com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.aCP);
        com.kwad.sdk.utils.t.a(result, StringDecoder.decode(""), model.WL);
        com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.Kv);
        com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.creativeId);
        if (model.KE != null && !model.KE.equals("")) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.KE);
        }
        if (model.aCQ != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.aCQ);
        }
        com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.adStyle);
        if (model.aCR) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), model.aCR);
        }
        return result;
    }
}
