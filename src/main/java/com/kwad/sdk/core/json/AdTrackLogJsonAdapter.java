/*
 * Converts an AdTrackLog between a JSONObject and its three string fields and twelve int fields.
 * parseJson reads every field, using org.json defaults of "" and 0 for missing keys. toJson writes
 * only the fields that differ from those defaults, so zero, empty and absent all read back alike.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTrackLogJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdTrackLog) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdTrackLog) model, json);
    }

    /**
     * A null object returns at once, leaving every field of the log as it was.
     */
    private static void readFields(AdTrackLog log, JSONObject json) {
        if (json == null) {
            return;
        }

        log.templateId = json.optString(StringDecoder.decode(""));
        // optString returns the text "null" when the key holds JSON null, and that text is turned
        // back into an empty string; a real string "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(log.templateId)) {
            log.templateId = "";
        }
        log.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(log.sceneId)) {
            log.sceneId = "";
        }
        // optInt gives 0 for a missing key or a value it cannot read as a number, so every int
        // field reads 0 when absent.
        log.preLandingPageSwitch = json.optInt(StringDecoder.decode(""));
        log.preLandingPageShowType = json.optInt(StringDecoder.decode(""));
        log.adLiveSwitch = json.optInt(StringDecoder.decode(""));
        log.adTkLiveSwitch = json.optInt(StringDecoder.decode(""));
        log.adLiveComponentReady = json.optInt(StringDecoder.decode(""));
        log.serverCheckSwitch = json.optInt(StringDecoder.decode(""));
        log.rewardAdvanceSwitch = json.optInt(StringDecoder.decode(""));
        log.rewardSkipShowTime = json.optInt(StringDecoder.decode(""));
        log.isPlugin = json.optInt(StringDecoder.decode(""));
        log.apiSdkVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(log.apiSdkVersion)) {
            log.apiSdkVersion = "";
        }
        log.rewardDetailStatusBarHeight = json.optInt(StringDecoder.decode(""));
        log.rewardDetailCallPositionY = json.optInt(StringDecoder.decode(""));
        log.screenOrientation = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdTrackLog log, JSONObject json) {
        // With no target object a new one is built; otherwise keys are added to the caller's
        // object and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty strings are left out, and optString reads a missing key as "", so a null
        // templateId comes back as "" rather than null.
        if (log.templateId != null && !log.templateId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.templateId);
        }
        if (log.sceneId != null && !log.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.sceneId);
        }
        // Each int is written only when non-zero. For example, rewardSkipShowTime 0 produces no
        // key, and a later parse restores 0 from the missing key.
        if (log.preLandingPageSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.preLandingPageSwitch);
        }
        if (log.preLandingPageShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.preLandingPageShowType);
        }
        if (log.adLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.adLiveSwitch);
        }
        if (log.adTkLiveSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.adTkLiveSwitch);
        }
        if (log.adLiveComponentReady != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.adLiveComponentReady);
        }
        if (log.serverCheckSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.serverCheckSwitch);
        }
        if (log.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.rewardAdvanceSwitch);
        }
        if (log.rewardSkipShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.rewardSkipShowTime);
        }
        if (log.isPlugin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.isPlugin);
        }
        // apiSdkVersion follows the same null-or-empty rule as the other two strings.
        if (log.apiSdkVersion != null && !log.apiSdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.apiSdkVersion);
        }
        if (log.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.rewardDetailStatusBarHeight);
        }
        if (log.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.rewardDetailCallPositionY);
        }
        if (log.screenOrientation != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), log.screenOrientation);
        }
        return json;
    }
}
