/*
 * Maps an AdTemplate, the outer ad record, to and from a JSONObject, one decoded key per field.
 * readFields fills scalars with optX defaults, turns a JSON null in the string fields into "",
 * rebuilds adInfoList from an array, and gives each nested model (scene, player status, page info,
 * status info, pre-cache config) a fresh instance parsed from its own sub-object. writeFields
 * mirrors this order. It leaves out zero, false and empty values, but always writes the list, the
 * nested models and the four fields whose reads carry an explicit fallback, so these keep their
 * values through a write followed by a read.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTemplateParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException unless the model is an AdTemplate.
        readFields((AdTemplate) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdTemplate) model, json);
    }

    private static void readFields(AdTemplate template, JSONObject json) {
        // A null object returns early, leaving the list, the nested models and all scalars
        // untouched.
        if (json == null) {
            return;
        }
        // A JSON null arrives as the text "null" from optString and is stored as "". The same
        // mapping follows for impAdExtra, extra and mUniqueId.
        template.mOriginJString = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
        }
        template.posId = json.optLong(StringDecoder.decode(""));
        template.adStyle = json.optInt(StringDecoder.decode(""));
        template.type = json.optInt(StringDecoder.decode(""));
        template.contentType = json.optInt(StringDecoder.decode(""));
        // A new list is created before the array is read, so earlier entries are dropped and a
        // missing array leaves an empty list rather than null.
        template.adInfoList = new ArrayList();
        JSONArray adInfoArray = json.optJSONArray(StringDecoder.decode(""));
        if (adInfoArray != null) {
            // Each index adds one AdInfo, even when the entry is not an object and optJSONObject
            // yields null. For example, an array of three items with a number at index 1 still
            // gives three AdInfo objects, the middle one parsed from null.
            for (int i = 0; i < adInfoArray.length(); i++) {
                AdInfo adInfo = new AdInfo();
                adInfo.parseJson(adInfoArray.optJSONObject(i));
                template.adInfoList.add(adInfo);
            }
        }
        template.impAdExtra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
        }
        // Numeric ids such as llsid and mBidEcpm read as 0 when missing, and writeFields leaves 0
        // out.
        template.llsid = json.optLong(StringDecoder.decode(""));
        template.mIsFromContent = json.optBoolean(StringDecoder.decode(""));
        template.extra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
        }
        template.mUniqueId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
        }
        template.mBidEcpm = json.optLong(StringDecoder.decode(""));
        // The scene is always replaced by a new SceneImpl, so mAdScene is non-null after any read
        // with a non-null object.
        com.kwad.sdk.internal.api.SceneImpl sceneImpl = new com.kwad.sdk.internal.api.SceneImpl();
        template.mAdScene = sceneImpl;
        sceneImpl.parseJson(json.optJSONObject(StringDecoder.decode("")));
        template.realShowType = json.optInt(StringDecoder.decode(""));
        template.mInitVoiceStatus = json.optInt(StringDecoder.decode(""));
        template.mMediaPlayerType = json.optInt(StringDecoder.decode(""));
        VideoPlayerStatus videoPlayerStatus = new VideoPlayerStatus();
        template.mVideoPlayerStatus = videoPlayerStatus;
        videoPlayerStatus.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // The fallback comes from new Long on decoded text and throws NumberFormatException if
        // that text is not a long. It applies only when the key is missing or not numeric.
        template.mOutClickTimeParam = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
        template.mVisibleTimeParam = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")));
        template.mIsLeftSlipStatus = json.optInt(StringDecoder.decode(""));
        template.mPhotoResponseType = json.optInt(StringDecoder.decode(""));
        PageInfo pageInfo = new PageInfo();
        template.mPageInfo = pageInfo;
        pageInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        // new Boolean(String) is true only for text equal to "true" ignoring case, and false for
        // anything else, without throwing. The result is the fallback for a missing key.
        template.mIsForceJumpLandingPage = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
        template.mIsAudioEnable = json.optBoolean(StringDecoder.decode(""));
        template.mRewardVerifyCalled = json.optBoolean(StringDecoder.decode(""));
        template.isWebViewDownload = json.optBoolean(StringDecoder.decode(""));
        template.watched = json.optBoolean(StringDecoder.decode(""));
        template.converted = json.optBoolean(StringDecoder.decode(""));
        template.fromCache = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")));
        // These timing values read as 0 when missing, the same value writeFields treats as absent.
        template.loadDataTime = json.optLong(StringDecoder.decode(""));
        template.showStartTime = json.optLong(StringDecoder.decode(""));
        template.notNetworkRequest = json.optBoolean(StringDecoder.decode(""));
        template.downloadDuration = json.optLong(StringDecoder.decode(""));
        template.adLoadTotalTime = json.optLong(StringDecoder.decode(""));
        template.adShowStartTimeStamp = json.optLong(StringDecoder.decode(""));
        // The status info and the pre-cache config are rebuilt the same way as the other nested
        // models, with a fresh instance each time.
        AdStatusInfo adStatusInfo = new AdStatusInfo();
        template.mAdStatusInfo = adStatusInfo;
        adStatusInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        template.adVideoPreCacheConfig = adVideoPreCacheConfig;
        adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode("")));
        template.isNativeRewardPreview = json.optBoolean(StringDecoder.decode(""));
        template.mInstallApkFromSDK = json.optBoolean(StringDecoder.decode(""));
        template.mInstallApkFormUser = json.optBoolean(StringDecoder.decode(""));
        template.mClickOpenAppStore = json.optBoolean(StringDecoder.decode(""));
    }

    /**
     * With a null target a new JSONObject is built; otherwise the caller's object is filled and
     * returned.
     */
    private static JSONObject writeFields(AdTemplate template, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty string is skipped, because reading the key back as missing restores "".
        String originJString = template.mOriginJString;
        if (originJString != null && !originJString.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mOriginJString);
        }
        // Zero-valued ints and longs are skipped throughout, because optInt and optLong return 0
        // for a missing key.
        if (template.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.posId);
        }
        if (template.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.adStyle);
        }
        if (template.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.type);
        }
        if (template.contentType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.contentType);
        }
        // The list is always written, even when it is empty, so the array key is present in every
        // result.
        JsonUtils.putValue(json, StringDecoder.decode(""), template.adInfoList);
        String impAdExtra = template.impAdExtra;
        if (impAdExtra != null && !impAdExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.impAdExtra);
        }
        if (template.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.llsid);
        }
        if (template.mIsFromContent) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mIsFromContent);
        }
        String extra = template.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.extra);
        }
        String uniqueId = template.mUniqueId;
        if (uniqueId != null && !uniqueId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mUniqueId);
        }
        if (template.mBidEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mBidEcpm);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), template.mAdScene);
        if (template.realShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.realShowType);
        }
        if (template.mInitVoiceStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mInitVoiceStatus);
        }
        if (template.mMediaPlayerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mMediaPlayerType);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), template.mVideoPlayerStatus);
        // Both long params are written even at zero, because their reads use a fallback and an
        // omitted zero could come back as that fallback.
        JsonUtils.putValue(json, StringDecoder.decode(""), template.mOutClickTimeParam);
        JsonUtils.putValue(json, StringDecoder.decode(""), template.mVisibleTimeParam);
        if (template.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mIsLeftSlipStatus);
        }
        if (template.mPhotoResponseType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mPhotoResponseType);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), template.mPageInfo);
        // Written whether true or false, because the reader's fallback for a missing key could
        // differ from false.
        JsonUtils.putValue(json, StringDecoder.decode(""), template.mIsForceJumpLandingPage);
        if (template.mIsAudioEnable) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mIsAudioEnable);
        }
        if (template.mRewardVerifyCalled) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mRewardVerifyCalled);
        }
        if (template.isWebViewDownload) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.isWebViewDownload);
        }
        if (template.watched) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.watched);
        }
        if (template.converted) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.converted);
        }
        // fromCache is also always written, for the same reason: its read uses a fallback rather
        // than plain false.
        JsonUtils.putValue(json, StringDecoder.decode(""), template.fromCache);
        if (template.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.loadDataTime);
        }
        if (template.showStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.showStartTime);
        }
        if (template.notNetworkRequest) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.notNetworkRequest);
        }
        if (template.downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.downloadDuration);
        }
        if (template.adLoadTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.adLoadTotalTime);
        }
        if (template.adShowStartTimeStamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.adShowStartTimeStamp);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), template.mAdStatusInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), template.adVideoPreCacheConfig);
        // Plain flags like these are written only when true; a missing key reads back as false.
        if (template.isNativeRewardPreview) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.isNativeRewardPreview);
        }
        if (template.mInstallApkFromSDK) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mInstallApkFromSDK);
        }
        if (template.mInstallApkFormUser) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mInstallApkFormUser);
        }
        if (template.mClickOpenAppStore) {
            JsonUtils.putValue(json, StringDecoder.decode(""), template.mClickOpenAppStore);
        }
        // The returned object is the one passed in whenever it was non-null, so callers may ignore
        // the result.
        return json;
    }
}
