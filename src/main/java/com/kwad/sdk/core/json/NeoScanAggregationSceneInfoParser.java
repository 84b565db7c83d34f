/*
 * Maps the six countdown, idle, swipe-guide and mute settings of
 * AdGlobalConfigInfo.NeoScanAggregationSceneInfo to and from a JSONObject: four booleans and two
 * ints, each under its own decoded key. Writing drops each boolean that is false and each int that
 * is 0. Reading fills absent keys with exactly those defaults, so the object written and the
 * object read back carry the same values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NeoScanAggregationSceneInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSceneInfo((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeSceneInfo((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, json);
    }

    private static void parseSceneInfo(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each read stands alone: a missing or unconvertible key sets only that field to false or
        // 0. Every field is assigned, so values set before the call are overwritten.
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger =
                json.optBoolean(StringDecoder.decode(""));
        // Both time fields go through optInt's coercion, so a JSON double such as 5.9 is truncated
        // to 5.
        neoScanAggregationSceneInfo.neoCountDownTime = json.optInt(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.noActionStopCountDown = json.optBoolean(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.noActionTime = json.optInt(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.guidSwipezShowMore = json.optBoolean(StringDecoder.decode(""));
        neoScanAggregationSceneInfo.mute = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * Reuses the caller's object if it is non-null, else creates one. Keys not written here stay
     * as they were.
     */
    private static JSONObject writeSceneInfo(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(json, StringDecoder.decode(""),
                    neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        // For example, neoCountDownTime 5 and noActionTime 0 write only the first time key, and
        // reading that object back gives 5 and 0.
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(json, StringDecoder.decode(""), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(json, StringDecoder.decode(""), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(json, StringDecoder.decode(""), neoScanAggregationSceneInfo.mute);
        }
        return json;
    }
}
