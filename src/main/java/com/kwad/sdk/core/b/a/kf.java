/*
 * Converts model c.a between the object and JSON: the int code, the strings msg, videoUrl and UE,
 * and the longs llsid, creativeId and Ru. a(...) overwrites each field from the JSON, defaulting
 * to 0 or "". b(...) writes only non-zero numbers and non-empty strings into the given or a new
 * JSONObject and returns it. The mapper kg uses the same field names and skip rules for its
 * videoUrl, llsid, creativeId, Ru and UE.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.components.core.video.a.c.a} to and from JSON; zero and empty values are not written.
 */
public final class kf implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException for any other model type.
        a((com.kwad.components.core.video.a.c.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.video.a.c.a) model, json);
    }

    private static void a(com.kwad.components.core.video.a.c.a videoLoadResult, JSONObject json) {
        // A null JSON leaves the model exactly as it was.
        if (json == null) {
            return;
        }
        videoLoadResult.code = json.optInt(StringDecoder.decode(""));
        videoLoadResult.msg = json.optString(StringDecoder.decode(""));
        // A JSON null comes back from optString as "null" and is reset to "" here, as it is after
        // each string read.
        if (JSONObject.NULL.toString().equals(videoLoadResult.msg)) {
            videoLoadResult.msg = "";
        }
        videoLoadResult.videoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoLoadResult.videoUrl)) {
            videoLoadResult.videoUrl = "";
        }
        // optLong keeps values beyond int range and returns 0 when the key is absent.
        videoLoadResult.llsid = json.optLong(StringDecoder.decode(""));
        videoLoadResult.creativeId = json.optLong(StringDecoder.decode(""));
        videoLoadResult.Ru = json.optLong(StringDecoder.decode(""));
        videoLoadResult.UE = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoLoadResult.UE)) {
            videoLoadResult.UE = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.video.a.c.a videoLoadResult, JSONObject json) {
        if (json == null) {
            // The returned object is the caller's, if one was passed, with these keys added.
            json = new JSONObject();
        }
        int code = videoLoadResult.code;
        // A code of 0 is left out and a reader gets 0 back, so a zero code and a missing code look
        // the same in the output.
        if (code != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), code);
        }
        String msg = videoLoadResult.msg;
        // The null test comes first so that equals is never called on null.
        if (msg != null && !msg.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoLoadResult.msg);
        }
        String videoUrl = videoLoadResult.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoLoadResult.videoUrl);
        }
        long llsid = videoLoadResult.llsid;
        // A zero llsid, creativeId or Ru is dropped, so llsid 0 writes nothing while 123 writes
        // one entry.
        if (llsid != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), llsid);
        }
        long creativeId = videoLoadResult.creativeId;
        if (creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), creativeId);
        }
        long pageId = videoLoadResult.Ru;
        if (pageId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), pageId);
        }
        String extra = videoLoadResult.UE;
        // UE follows the same rule as the other strings: null or "" is not written.
        if (extra != null && !extra.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoLoadResult.UE);
        }
        return json;
    }
}
