/*
 * Converts an ANR reason's tag, short message and long message between an AnrReason and a
 * JSONObject: a reads them in, and b writes them out.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ax implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        AnrReason anrReason = (AnrReason) model;
        if (object == null) {
            return;
        }
        anrReason.mTag = object.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as the text null, so it is replaced by an empty
        // string.
        if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
            anrReason.mTag = "";
        }
        anrReason.mShortMsg = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
            anrReason.mShortMsg = "";
        }
        anrReason.mLongMsg = object.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
            anrReason.mLongMsg = "";
        }
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        // The cast comes before the null check, so a model that is not an AnrReason throws even
        // when object is null.
        AnrReason anrReason = (AnrReason) model;
        if (object == null) {
            object = new JSONObject();
        }
        // Null and empty strings are both left out, so a null field written here reads back
        // through a as an empty string, not null.
        if (anrReason.mTag != null && !anrReason.mTag.equals("")) {
            t.putValue(object, StringDecoder.decode(""), anrReason.mTag);
        }
        if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals("")) {
            t.putValue(object, StringDecoder.decode(""), anrReason.mShortMsg);
        }
        if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals("")) {
            t.putValue(object, StringDecoder.decode(""), anrReason.mLongMsg);
        }
        return object;
    }
}
