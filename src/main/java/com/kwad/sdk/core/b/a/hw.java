/*
 * Copies a RewardMonitorInfo to and from a JSONObject, one key per field, with every key produced
 * at run time by StringDecoder.decode. The two public overrides cast the incoming b_2 to
 * RewardMonitorInfo and forward to private static workers. The reader a fills the model's fields
 * from the JSON. The writer b adds the model's non-default fields to the JSON and returns it. The
 * writer skips zero numbers, false flags and null or empty strings, and the reader turns absent
 * keys into those same defaults, so a skipped field reads back as its default.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

public final class hw implements d_2 {
    /**
     * Casts to RewardMonitorInfo, so a model of any other b_2 type throws ClassCastException; the
     * model's fields are overwritten in place.
     */
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((RewardMonitorInfo) model, json);
    }

    /**
     * Returns the JSONObject it was given with keys added, or a new one when given null.
     */
    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((RewardMonitorInfo) model, json);
    }

    /**
     * A null json leaves every field untouched, including values set earlier. Otherwise each field
     * is assigned, so a key absent from json resets that field to 0, false or an empty string
     * rather than keeping its old value.
     */
    private static void a(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optLong fall back to 0 when the key is missing or its value cannot be read as
        // a number; for example, a value of "abc" gives loadType 0.
        rewardMonitorInfo.loadType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.loadStatus = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.adCount = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.loadDataDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.downloadDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.totalDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.downloadType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.downloadSize = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.creativeId = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.videoUrl = json.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", so this check maps both that and a
        // literal "null" string to an empty string; the same check follows every string field
        // below.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.dataLoadInterval = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.dataDownloadInterval = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.adSceneType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.renderDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.currentDuration = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.pageStatus = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.rewardType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.taskType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.taskStep = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.posId = json.optLong(StringDecoder.decode(""));
        rewardMonitorInfo.materialType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.materialRenderType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.tkRenderType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.callbackType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean yields false for a missing key, and since the writer skips false, the flag
        // comes back the same after a write and read either way.
        rewardMonitorInfo.enableRewardLayoutOptimise = json.optBoolean(StringDecoder.decode(""));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decode(""));
        rewardMonitorInfo.rewardTaskType = json.optInt(StringDecoder.decode(""));
        rewardMonitorInfo.interceptReason = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * Only non-default values are written: numbers equal to 0, false flags and null or empty
     * strings are skipped, matching the reader's defaults. For example, loadType 0 writes no key
     * and reads back as 0, while creativeId 42 is written and reads back as 42.
     */
    private static JSONObject b(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        // A non-null json is filled in place rather than copied, so the caller's own object is the
        // one returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardMonitorInfo.loadType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.adCount);
        }
        // The long fields are compared with 0 the same way as the int fields, so a negative
        // duration counts as non-zero and is written.
        if (rewardMonitorInfo.loadDataDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.creativeId);
        }
        // Strings need both tests: a null field is skipped without calling equals, and an empty
        // one is skipped because the reader would rebuild it as empty anyway.
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.pageStatus);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.tkRenderType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.callbackType);
        }
        // Booleans are written only when true, since a missing key reads back as false.
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.rewardTaskType);
        }
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), rewardMonitorInfo.interceptReason);
        }
        return json;
    }
}
