/*
 * Maps a commercial action-info model with an int status, five string fields, three longs and two
 * more ints to and from a JSONObject. a reads every field with optInt, optString or optLong, which
 * turn absent keys into 0 or empty. b writes only the fields that differ from those defaults.
 * Because of this pairing, a value skipped by b reads back as the same default through a, except
 * null strings, which return as empty.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ay implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        // The cast comes before the null check, so a wrong model type throws even for a null
        // object.
        com.kwad.sdk.commercial.b.b actionInfoBuilder = (com.kwad.sdk.commercial.b.b) model;
        if (object == null) {
            return;
        }
        // status and the other int and long fields stay at 0 when their key is absent or holds a
        // value that optInt or optLong cannot convert.
        actionInfoBuilder.status = object.optInt(StringDecoder.decode(""));
        actionInfoBuilder.url = object.optString(StringDecoder.decode(""));
        // optString renders a JSON null as the text null, and each string field maps that text to
        // empty so callers see a single empty value.
        if (JSONObject.NULL.toString().equals(actionInfoBuilder.url)) {
            actionInfoBuilder.url = "";
        }
        actionInfoBuilder.anc = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionInfoBuilder.anc)) {
            actionInfoBuilder.anc = "";
        }
        actionInfoBuilder.downloadId = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionInfoBuilder.downloadId)) {
            actionInfoBuilder.downloadId = "";
        }
        actionInfoBuilder.and = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionInfoBuilder.and)) {
            actionInfoBuilder.and = "";
        }
        actionInfoBuilder.ane = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(actionInfoBuilder.ane)) {
            actionInfoBuilder.ane = "";
        }
        // anf, downloadTime and ang are read as long, so values beyond the int range are kept, and
        // b writes them back as long through putValue.
        actionInfoBuilder.anf = object.optLong(StringDecoder.decode(""));
        actionInfoBuilder.downloadTime = object.optLong(StringDecoder.decode(""));
        actionInfoBuilder.ang = object.optLong(StringDecoder.decode(""));
        actionInfoBuilder.anh = object.optInt(StringDecoder.decode(""));
        actionInfoBuilder.ani = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.sdk.commercial.b.b actionInfoBuilder = (com.kwad.sdk.commercial.b.b) model;
        // With no object supplied, a fresh one is built. Otherwise fields are added to the
        // caller's object, which is also returned.
        if (object == null) {
            object = new JSONObject();
        }
        // Zero numbers and null or empty strings are left out, so a model holding only default
        // values adds no keys here.
        if (actionInfoBuilder.status != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.status);
        }
        if (actionInfoBuilder.url != null && !actionInfoBuilder.url.equals("")) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.url);
        }
        if (actionInfoBuilder.anc != null && !actionInfoBuilder.anc.equals("")) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.anc);
        }
        if (actionInfoBuilder.downloadId != null && !actionInfoBuilder.downloadId.equals("")) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.downloadId);
        }
        if (actionInfoBuilder.and != null && !actionInfoBuilder.and.equals("")) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.and);
        }
        if (actionInfoBuilder.ane != null && !actionInfoBuilder.ane.equals("")) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.ane);
        }
        if (actionInfoBuilder.anf != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.anf);
        }
        if (actionInfoBuilder.downloadTime != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.downloadTime);
        }
        if (actionInfoBuilder.ang != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.ang);
        }
        if (actionInfoBuilder.anh != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.anh);
        }
        if (actionInfoBuilder.ani != 0) {
            t.putValue(object, StringDecoder.decode(""), actionInfoBuilder.ani);
        }
        return object;
    }
}
