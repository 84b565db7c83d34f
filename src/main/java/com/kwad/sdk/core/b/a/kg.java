/*
 * Maps model c.b to and from JSON: the longs UF, UG, videoDuration, llsid, creativeId and Ru, the
 * int Un, and the strings videoUrl and UE. a(...) assigns every field from the JSON and uses 0 or
 * "" for absent keys. b(...) writes each field only when it is non-zero or non-empty. Because
 * those read defaults equal the skipped values, writing a model and reading it back restores the
 * same fields, except that a string reading "null" comes back empty.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

/**
 * Copies the fields of {@link com.kwad.components.core.video.a.c.b} to and from JSON; zero and empty values are not written.
 */
public final class kg implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // Passing any other model type throws ClassCastException here.
        a((com.kwad.components.core.video.a.c.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.video.a.c.b) model, json);
    }

    private static void a(com.kwad.components.core.video.a.c.b videoPlayStats, JSONObject json) {
        // A null JSON returns without changing videoPlayStats.
        if (json == null) {
            return;
        }
        // optLong accepts any JSON number and truncates a fractional one, so 1.7 gives 1; a
        // missing key gives 0.
        videoPlayStats.UF = json.optLong(StringDecoder.decode(""));
        videoPlayStats.UG = json.optLong(StringDecoder.decode(""));
        videoPlayStats.videoDuration = json.optLong(StringDecoder.decode(""));
        videoPlayStats.Un = json.optInt(StringDecoder.decode(""));
        videoPlayStats.videoUrl = json.optString(StringDecoder.decode(""));
        // The "null" text produced for a JSON null is replaced with "".
        if (JSONObject.NULL.toString().equals(videoPlayStats.videoUrl)) {
            videoPlayStats.videoUrl = "";
        }
        videoPlayStats.llsid = json.optLong(StringDecoder.decode(""));
        videoPlayStats.creativeId = json.optLong(StringDecoder.decode(""));
        videoPlayStats.Ru = json.optLong(StringDecoder.decode(""));
        videoPlayStats.UE = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoPlayStats.UE)) {
            videoPlayStats.UE = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.video.a.c.b videoPlayStats, JSONObject json) {
        // If no object is given, a new one is created; otherwise keys are added to the caller's
        // object, which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        long playStartTime = videoPlayStats.UF;
        // A zero time is not written, and optLong gives 0 for the missing key when the JSON is
        // read back.
        if (playStartTime != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), playStartTime);
        }
        long playEndTime = videoPlayStats.UG;
        if (playEndTime != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), playEndTime);
        }
        long videoDuration = videoPlayStats.videoDuration;
        if (videoDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoDuration);
        }
        int playType = videoPlayStats.Un;
        if (playType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), playType);
        }
        String videoUrl = videoPlayStats.videoUrl;
        // videoUrl is written only when it is neither null nor empty, with the null test placed
        // before equals.
        if (videoUrl != null && !videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoPlayStats.videoUrl);
        }
        long llsid = videoPlayStats.llsid;
        if (llsid != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), llsid);
        }
        long creativeId = videoPlayStats.creativeId;
        if (creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), creativeId);
        }
        long pageId = videoPlayStats.Ru;
        if (pageId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), pageId);
        }
        String extra = videoPlayStats.UE;
        // UE is skipped when null or "", like videoUrl above.
        if (extra != null && !extra.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoPlayStats.UE);
        }
        return json;
    }
}
