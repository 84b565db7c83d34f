/*
 * Maps PhotoInfo.VideoInfo to and from JSON: three strings, a long duration, three ints and four
 * doubles. a(...) reads each key with opt calls. b(...) writes strings and numbers only when they
 * are non-empty or non-zero, except widthRatio and heightRatio, which are always written. Those
 * two ratios are also the only fields with a read fallback, and it is taken from decoded text.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/**
 * Copies the fields of {@link PhotoInfo.VideoInfo} to and from JSON; the width and height ratios are always written.
 */
public final class ke implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((PhotoInfo.VideoInfo) model, json);
    }

    private static void a(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // A null JSON returns without touching videoInfo.
        if (json == null) {
            return;
        }
        videoInfo.videoUrl = json.optString(StringDecoder.decode(""));
        // The text "null" that optString returns for a JSON null becomes "".
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        // optLong returns 0 for a missing key and truncates a fractional number, so 12.9 becomes
        // 12.
        videoInfo.duration = json.optLong(StringDecoder.decode(""));
        videoInfo.size = json.optInt(StringDecoder.decode(""));
        videoInfo.width = json.optInt(StringDecoder.decode(""));
        videoInfo.height = json.optInt(StringDecoder.decode(""));
        // Without a fallback, optDouble gives NaN rather than 0.0 for a missing or non-numeric
        // key, so a leftRatio of 0.0 that b leaves out reads back as NaN.
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(""));
        videoInfo.topRatio = json.optDouble(StringDecoder.decode(""));
        // The fallback is built with new Double from decoded text on every call, whether or not
        // the key exists, and text that cannot be parsed throws NumberFormatException.
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
    }

    private static JSONObject b(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            // A null argument gets a new JSONObject; otherwise the caller's object is filled and
            // returned.
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        // The null check precedes equals so that a null string is skipped without a
        // NullPointerException.
        if (videoUrl != null && !videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoInfo.firstFrame);
        }
        long duration = videoInfo.duration;
        if (duration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), duration);
        }
        int size = videoInfo.size;
        if (size != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), size);
        }
        int width = videoInfo.width;
        if (width != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), width);
        }
        int height = videoInfo.height;
        if (height != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), height);
        }
        double leftRatio = videoInfo.leftRatio;
        // Only an exact zero is skipped, and -0.0 also compares equal to 0.0, so it is skipped
        // too.
        if (leftRatio != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), leftRatio);
        }
        double topRatio = videoInfo.topRatio;
        if (topRatio != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), topRatio);
        }
        // Both ratios are always written, even at 0.0, so the read side's fallback is only used
        // for JSON that came from elsewhere.
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoInfo.widthRatio);
        com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), videoInfo.heightRatio);
        return json;
    }
}
