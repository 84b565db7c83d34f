/*
 * Maps a range-rule model to and from a JSONObject: a copies JSON values into the model's fields,
 * and b writes back the fields that are not at their default. Keys come from StringDecoder.decode
 * calls, so each read in a must use the same decoded key as the matching write in b for a round
 * trip to hold. Two fields are nested models that parse and serialize themselves.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class av implements d_2 {
    /**
     * Fills the model from object, and a null object leaves every field untouched. The cast runs
     * first, so a model of another type throws ClassCastException even then.
     */
    @Override
    public final void a(b_2 model, JSONObject object) {
        com.kwad.sdk.ranger.a.a rangeRule = (com.kwad.sdk.ranger.a.a) model;
        if (object == null) {
            return;
        }
        rangeRule.aLe = object.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text null, and this maps that text to empty.
        if (JSONObject.NULL.toString().equals(rangeRule.aLe)) {
            rangeRule.aLe = "";
        }
        rangeRule.aLf = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rangeRule.aLf)) {
            rangeRule.aLf = "";
        }
        rangeRule.aLg = object.optBoolean(StringDecoder.decode(""));
        rangeRule.aLh = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rangeRule.aLh)) {
            rangeRule.aLh = "";
        }
        // Both nested models are replaced with fresh instances on every call, even when their keys
        // are absent and optJSONObject returns null.
        rangeRule.aLi = new com.kwad.sdk.ranger.a.a.b();
        rangeRule.aLi.parseJson(object.optJSONObject(StringDecoder.decode("")));
        rangeRule.aLj = new com.kwad.sdk.ranger.a.a();
        rangeRule.aLj.parseJson(object.optJSONObject(StringDecoder.decode("")));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.sdk.ranger.a.a rangeRule = (com.kwad.sdk.ranger.a.a) model;
        if (object == null) {
            object = new JSONObject();
        }
        if (rangeRule.aLe != null && !rangeRule.aLe.equals("")) {
            t.putValue(object, StringDecoder.decode(""), rangeRule.aLe);
        }
        if (rangeRule.aLf != null && !rangeRule.aLf.equals("")) {
            t.putValue(object, StringDecoder.decode(""), rangeRule.aLf);
        }
        // Only true is written, because optBoolean reads an absent key back as false anyway.
        if (rangeRule.aLg) {
            t.putValue(object, StringDecoder.decode(""), rangeRule.aLg);
        }
        if (rangeRule.aLh != null && !rangeRule.aLh.equals("")) {
            t.putValue(object, StringDecoder.decode(""), rangeRule.aLh);
        }
        // Nested models are handed to t.a without the empty checks used for the fields above.
        t.a(object, StringDecoder.decode(""), rangeRule.aLi);
        t.a(object, StringDecoder.decode(""), rangeRule.aLj);
        return object;
    }
}
