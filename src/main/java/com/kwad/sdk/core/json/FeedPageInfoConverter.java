/*
 * Reads and writes the monitoring fields of a FeedPageInfo as a JSONObject, taking each key from
 * StringDecoder.decode. parseJson fills ints, longs and strings with the opt getters, then
 * rebuilds materialInfoList from a JSON array by letting each FeedPageInfo.MaterialInfo parse its
 * own element. toJson writes back only numbers that are nonzero and strings that are neither null
 * nor empty, then adds the list. The JsonModel overloads cast and delegate, so any other model
 * type throws ClassCastException.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((FeedPageInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedPageInfo) jsonModel, json);
    }

    /**
     * A null source returns at once, and every field keeps its previous value, including
     * materialInfoList, which is not reset.
     */
    private static void parseJson(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedPageInfo.status = json.optInt(StringDecoder.decode(""));
        feedPageInfo.loadStatus = json.optInt(StringDecoder.decode(""));
        feedPageInfo.adNum = json.optInt(StringDecoder.decode(""));
        feedPageInfo.type = json.optInt(StringDecoder.decode(""));
        feedPageInfo.loadType = json.optLong(StringDecoder.decode(""));
        feedPageInfo.loadDataDuration = json.optLong(StringDecoder.decode(""));
        feedPageInfo.resourceLoadDuration = json.optLong(StringDecoder.decode(""));
        feedPageInfo.materialType = json.optInt(StringDecoder.decode(""));
        feedPageInfo.materialUrl = json.optString(StringDecoder.decode(""));
        // When the key holds JSON null, optString yields the text "null", so that text is turned
        // back into an empty string. toJson then skips the field, because it never writes empty
        // strings.
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = json.optLong(StringDecoder.decode(""));
        feedPageInfo.renderType = json.optInt(StringDecoder.decode(""));
        feedPageInfo.expectedRenderType = json.optInt(StringDecoder.decode(""));
        feedPageInfo.convertDuration = json.optLong(StringDecoder.decode(""));
        feedPageInfo.extMsg = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = json.optInt(StringDecoder.decode(""));
        // The list is replaced on every parse, so entries from an earlier parse never carry over.
        // If the array key is missing or is not an array, the list stays empty.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray materialArray = json.optJSONArray(StringDecoder.decode(""));
        if (materialArray != null) {
            for (int i = 0; i < materialArray.length(); i++) {
                FeedPageInfo.MaterialInfo materialInfo = new FeedPageInfo.MaterialInfo();
                // optJSONObject returns null for an element that is not an object. A MaterialInfo
                // is still created and added for that element, so the list gets one entry per
                // array element.
                materialInfo.parseJson(materialArray.optJSONObject(i));
                feedPageInfo.materialInfoList.add(materialInfo);
            }
        }
    }

    /**
     * Given a null target, a new object is built. Otherwise the fields are added into the caller's
     * object, and that same object is returned.
     */
    private static JSONObject toJson(FeedPageInfo feedPageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero means unset here. For example, a status of 0 is left out, and parsing the result
        // reads it back as 0 through optInt's default.
        if (feedPageInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.materialType);
        }
        if (feedPageInfo.materialUrl != null && !feedPageInfo.materialUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.convertDuration);
        }
        if (feedPageInfo.extMsg != null && !feedPageInfo.extMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.extMsg);
        }
        if (feedPageInfo.abParams != null && !feedPageInfo.abParams.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.callbackType);
        }
        // The list is handed to JsonUtils.putValue with no guard, so what that method does for an
        // empty or null list decides the output.
        JsonUtils.putValue(json, StringDecoder.decode(""), feedPageInfo.materialInfoList);
        return json;
    }
}
