/*
 * Copies a RewardWebViewInfo to and from a JSONObject through the d_2 interface. The public a and
 * b accept the generic b_2 model, cast it, and pass it to private static helpers: a fills the
 * model from JSON, and b writes the model into JSON. Both helpers use the same decoded key for
 * each field. Because b leaves out fields that are zero or empty, a reads those keys back as the
 * same zero and "" defaults.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ia implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        // The cast throws ClassCastException when the model is any b_2 other than a
        // RewardWebViewInfo.
        a((RewardWebViewInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((RewardWebViewInfo) model, json);
    }

    private static void a(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        // A null source returns early and leaves every field of the model as it was, without
        // resetting anything.
        if (json == null) {
            return;
        }
        rewardWebViewInfo.event = json.optString(StringDecoder.decode(""));
        // For a JSON null value, optString returns the text of JSONObject.NULL, so this check
        // turns an explicit null into "", the same result as a missing key.
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
            rewardWebViewInfo.event = "";
        }
        rewardWebViewInfo.status = json.optInt(StringDecoder.decode(""));
        rewardWebViewInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
            rewardWebViewInfo.url = "";
        }
        rewardWebViewInfo.source = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
            rewardWebViewInfo.source = "";
        }
        rewardWebViewInfo.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
            rewardWebViewInfo.sceneId = "";
        }
        rewardWebViewInfo.pageType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
            rewardWebViewInfo.pageType = "";
        }
        // optLong and optInt fall back to 0 when the key is missing or not numeric, which matches
        // the zero values that b skips.
        rewardWebViewInfo.durationMs = json.optLong(StringDecoder.decode(""));
        rewardWebViewInfo.timeType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Writes into the caller's JSONObject when one is given and returns that same object; a null
     * argument gets a new object.
     */
    private static JSONObject b(RewardWebViewInfo rewardWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String event = rewardWebViewInfo.event;
        // Null and empty strings are not written, so an absent key is how "" survives a round trip
        // through a.
        if (event != null && !event.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.event);
        }
        int status = rewardWebViewInfo.status;
        if (status != 0) {
            t.putValue(json, StringDecoder.decode(""), status);
        }
        String url = rewardWebViewInfo.url;
        if (url != null && !url.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.url);
        }
        String source = rewardWebViewInfo.source;
        if (source != null && !source.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.source);
        }
        String sceneId = rewardWebViewInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.sceneId);
        }
        String pageType = rewardWebViewInfo.pageType;
        if (pageType != null && !pageType.equals("")) {
            t.putValue(json, StringDecoder.decode(""), rewardWebViewInfo.pageType);
        }
        long durationMs = rewardWebViewInfo.durationMs;
        if (durationMs != 0) {
            t.putValue(json, StringDecoder.decode(""), durationMs);
        }
        int timeType = rewardWebViewInfo.timeType;
        if (timeType != 0) {
            t.putValue(json, StringDecoder.decode(""), timeType);
        }
        return json;
    }
}
