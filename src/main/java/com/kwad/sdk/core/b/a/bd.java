/*
 * Maps a stream-type model of four int fields to and from a JSONObject: a reads each with optInt,
 * and b writes each nonzero one.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class bd implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject object) {
        // The cast comes before the null check, so a wrong model type throws ClassCastException
        // whatever object is.
        com.kwad.components.core.request.model.b.a streamTypeData = (com.kwad.components.core.request.model.b.a) model;
        if (object == null) {
            return;
        }
        // Each field becomes 0 when its key is missing or cannot be converted to an int.
        streamTypeData.streamType = object.optInt(StringDecoder.decode(""));
        streamTypeData.Rr = object.optInt(StringDecoder.decode(""));
        streamTypeData.Rs = object.optInt(StringDecoder.decode(""));
        streamTypeData.Rt = object.optInt(StringDecoder.decode(""));
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject object) {
        com.kwad.components.core.request.model.b.a streamTypeData = (com.kwad.components.core.request.model.b.a) model;
        if (object == null) {
            object = new JSONObject();
        }
        // Only nonzero fields are written. For example, streamType 2 with the rest at 0 yields one
        // key, and a then restores the others as 0.
        if (streamTypeData.streamType != 0) {
            t.putValue(object, StringDecoder.decode(""), streamTypeData.streamType);
        }
        if (streamTypeData.Rr != 0) {
            t.putValue(object, StringDecoder.decode(""), streamTypeData.Rr);
        }
        if (streamTypeData.Rs != 0) {
            t.putValue(object, StringDecoder.decode(""), streamTypeData.Rs);
        }
        if (streamTypeData.Rt != 0) {
            t.putValue(object, StringDecoder.decode(""), streamTypeData.Rt);
        }
        return object;
    }
}
