/*
 * Maps an AdStyleInfo to and from a JSONObject, one decoded key per field. Reading replaces five
 * nested style objects with fresh instances, each filled from its own sub-object, then reads one
 * string and one flag. Writing puts the nested models as they are and adds the string and the flag
 * only when they differ from what a missing key would read back as.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo) model, json);
    }

    private static void readFields(AdStyleInfo info, JSONObject json) {
        // A null object leaves every field as it was.
        if (json == null) {
            return;
        }
        // Each nested object is replaced even when its key is missing, so after a read these
        // fields are never null.
        AdStyleInfo.PlayDetailInfo playDetailInfo = new AdStyleInfo.PlayDetailInfo();
        info.playDetailInfo = playDetailInfo;
        playDetailInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo.PlayEndInfo playEndInfo = new AdStyleInfo.PlayEndInfo();
        info.playEndInfo = playEndInfo;
        playEndInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo.FeedAdInfo feedAdInfo = new AdStyleInfo.FeedAdInfo();
        info.feedAdInfo = feedAdInfo;
        feedAdInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo.AdBrowseInfo adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
        info.adBrowseInfo = adBrowseInfo;
        adBrowseInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdStyleInfo.ExtraDisplayInfo extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
        info.extraDisplayInfo = extraDisplayInfo;
        extraDisplayInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // optString gives "" for a missing key, but a JSON null value comes back as the text
        // "null". That text is mapped to "" here, and so is a genuine string "null".
        info.playableExtraData = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.playableExtraData)) {
            info.playableExtraData = "";
        }
        // This is false when the key is missing or cannot be read as a boolean.
        info.slideClick = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * With a null target a new object is built; otherwise the given object is filled and returned.
     */
    private static JSONObject writeFields(AdStyleInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), info.playDetailInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.playEndInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.feedAdInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.adBrowseInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.extraDisplayInfo);
        // A null or empty string is left out; reading the key back as missing gives "" again.
        String playableExtraData = info.playableExtraData;
        if (playableExtraData != null && !playableExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.playableExtraData);
        }
        // Only true is written, because a missing key reads back as false.
        if (info.slideClick) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.slideClick);
        }
        return json;
    }
}
