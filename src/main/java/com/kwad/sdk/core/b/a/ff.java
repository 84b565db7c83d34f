/*
 * Maps an interstitial report record, with status, timing, render, download, video, ab parameter
 * and click fields, to and from JSON. The public d_2 methods cast the model and delegate to the
 * static helpers. Parsing ignores a null object and otherwise sets every field, using 0 or "" for
 * missing keys. Writing puts only non-zero numbers and non-empty strings into the given object, or
 * a new one, and returns it. Both helpers list the fields in the same order, and a new field needs
 * adding to both to keep the round trip complete.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class ff implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((InterstitialReportInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((InterstitialReportInfo) model, json);
    }

    private static void a(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Ints and longs are read with the getter that matches the field's type; a missing key or
        // an unparsable value gives 0.
        interstitialReportInfo.status = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.type = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.loadDataTime = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.renderType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.expectedRenderType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.materialType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.downloadType = json.optInt(StringDecoder.decode(""));
        interstitialReportInfo.downloadSize = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.creativeId = json.optLong(StringDecoder.decode(""));
        // optString returns a JSON null as the text "null"; replacing it with "" makes the field
        // count as absent when written.
        interstitialReportInfo.videoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
            interstitialReportInfo.videoUrl = "";
        }
        interstitialReportInfo.videoDuration = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.playStartedDuration = json.optLong(StringDecoder.decode(""));
        // Same null handling as videoUrl, applied to the ab parameters string.
        interstitialReportInfo.abParams = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
            interstitialReportInfo.abParams = "";
        }
        // These four type fields are longs, so their keys are read with optLong rather than
        // optInt.
        interstitialReportInfo.actionType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.callbackType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.clickSceneType = json.optLong(StringDecoder.decode(""));
        interstitialReportInfo.itemClickType = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject b(InterstitialReportInfo interstitialReportInfo, JSONObject json) {
        // When json is null, a new object is built; otherwise keys are added to the caller's
        // object, which is changed in place.
        JSONObject result = json == null ? new JSONObject() : json;
        // A 0 status, like every other zero field here, is left out. On the next parse optInt
        // returns 0 for the missing key, so a round trip does not change the value.
        if (interstitialReportInfo.status != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.type);
        }
        // Durations and sizes are compared against 0 as longs, so any non-zero value, including a
        // negative one, is written.
        if (interstitialReportInfo.loadDataTime != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.creativeId);
        }
        // Both a null and an empty string are skipped, so the key appears only for text with at
        // least one character.
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.playStartedDuration);
        }
        // Like videoUrl, abParams reaches the output only when it is non-null and non-empty; a
        // "null" text already turned into "" on parse is dropped here.
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            com.kwad.sdk.utils.t.putValue(result, StringDecoder.decode(""), interstitialReportInfo.itemClickType);
        }
        // Returns the input object itself when one was given, so several models can be written
        // into one object.
        return result;
    }
}
