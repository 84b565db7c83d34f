/*
 * Copies an ad's base description between an AdInfo.AdBaseInfo and a JSONObject, in both
 * directions, through the d_2 interface. The public pair only casts the model and hands it to a
 * private static reader or writer. The reader fills every field from optional keys, using 0, false
 * or "" when a key is missing. The writer leaves out zero, false and empty values, so reading its
 * output restores those same values. The four cache settings and the nested objects are the
 * exceptions on both sides.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads and writes {@link AdInfo.AdBaseInfo} as JSON.
 */
public final class j implements d_2 {
  /**
   * Generic entry for filling a model from JSON; the cast below throws ClassCastException for any
   * model that is not an AdInfo.AdBaseInfo.
   */
  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((AdInfo.AdBaseInfo) jsonModel, json);
  }

  /**
   * Generic entry for writing a model to JSON, with the same cast rule as the reader.
   */
  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((AdInfo.AdBaseInfo) jsonModel, json);
  }

  /**
   * Overwrites the fields of adBaseInfo in place from json and returns nothing; nested objects and
   * the image list are replaced with fresh instances on each call.
   */
  private static void a(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
    // A null json leaves every field as it was, including nested objects, rather than resetting
    // them.
    if (json == null) {
      return;
    }
    // optLong and optInt give 0 when the key is missing or its value is not numeric, which matches
    // the writer leaving zero values out.
    adBaseInfo.creativeId = json.optLong(StringDecoder.decode(""));
    adBaseInfo.adSourceType = json.optInt(StringDecoder.decode(""));
    // optString never returns null: a missing key gives "", and a JSON null comes back as the text
    // of JSONObject.NULL.
    adBaseInfo.liveStreamId = json.optString(StringDecoder.decode(""));
    // That text is turned into "", so a missing key and a JSON null both end as an empty string;
    // each string field below repeats this check.
    if (adBaseInfo.liveStreamId.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.liveStreamId = "";
    }
    adBaseInfo.universeLiveType = json.optInt(StringDecoder.decode(""));
    adBaseInfo.viewCount = json.optLong(StringDecoder.decode(""));
    adBaseInfo.sdkExtraData = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.sdkExtraData.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.sdkExtraData = "";
    }
    adBaseInfo.adDescription = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adDescription.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adDescription = "";
    }
    adBaseInfo.installAppLabel = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.installAppLabel.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.installAppLabel = "";
    }
    adBaseInfo.openAppLabel = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.openAppLabel.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.openAppLabel = "";
    }
    adBaseInfo.adMarkIcon = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adMarkIcon.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adMarkIcon = "";
    }
    adBaseInfo.adGrayMarkIcon = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adGrayMarkIcon.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adGrayMarkIcon = "";
    }
    adBaseInfo.adSourceDescription = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adSourceDescription.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adSourceDescription = "";
    }
    adBaseInfo.adOperationType = json.optInt(StringDecoder.decode(""));
    adBaseInfo.adActionDescription = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adActionDescription.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adActionDescription = "";
    }
    adBaseInfo.adActionBarColor = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.adActionBarColor.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.adActionBarColor = "";
    }
    adBaseInfo.adShowDuration = json.optInt(StringDecoder.decode(""));
    adBaseInfo.appName = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appName.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appName = "";
    }
    adBaseInfo.appIconUrl = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appIconUrl.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appIconUrl = "";
    }
    adBaseInfo.appPackageName = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appPackageName.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appPackageName = "";
    }
    adBaseInfo.appScore = json.optInt(StringDecoder.decode(""));
    adBaseInfo.appDownloadCountDesc = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appDownloadCountDesc.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appDownloadCountDesc = "";
    }
    adBaseInfo.appCategory = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appCategory.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appCategory = "";
    }
    adBaseInfo.appVersion = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appVersion.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appVersion = "";
    }
    adBaseInfo.corporationName = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.corporationName.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.corporationName = "";
    }
    adBaseInfo.packageSize = json.optLong(StringDecoder.decode(""));
    // A new list replaces any earlier one and stays empty when the key is missing or does not hold
    // an array.
    adBaseInfo.appImageUrl = new ArrayList<>();
    JSONArray imageUrls = json.optJSONArray(StringDecoder.decode(""));
    if (imageUrls != null) {
      for (int i = 0; i < imageUrls.length(); i++) {
        // The cast throws ClassCastException for an element that is not a string, ending the parse
        // there and leaving the later fields unchanged.
        adBaseInfo.appImageUrl.add((String) imageUrls.opt(i));
      }
    }
    // A fresh MaterialSize is always created; the nested object, which is null when the key is
    // missing or not an object, goes to its own parseJson.
    adBaseInfo.appImageSize = new AdInfo.MaterialSize();
    adBaseInfo.appImageSize.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adBaseInfo.appDescription = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.appDescription.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.appDescription = "";
    }
    adBaseInfo.enableSkipAd = json.optInt(StringDecoder.decode(""));
    // The four cache settings pass an explicit fallback, used when the key is missing or not
    // numeric; each fallback is built from decoded text by the Integer or Long constructor, which
    // throws NumberFormatException if that text is not a number.
    adBaseInfo.adCacheSwitch = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.adCacheSecond = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    adBaseInfo.adCacheStrategy = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.adCacheSize = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    adBaseInfo.skipSecond = json.optInt(StringDecoder.decode(""));
    adBaseInfo.ecpm = json.optInt(StringDecoder.decode(""));
    adBaseInfo.videoPlayedNS = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.videoPlayedNS.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.videoPlayedNS = "";
    }
    adBaseInfo.videoPlayedNSConfig = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.videoPlayedNSConfig.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.videoPlayedNSConfig = "";
    }
    adBaseInfo.productName = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.productName.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.productName = "";
    }
    // ABParams is created before parsing, so the field is never null, even when the stored text
    // cannot be parsed.
    adBaseInfo.mABParams = new ABParams();
    try {
      // The ABParams data is held as JSON text inside a string value; a missing key yields "",
      // which new JSONObject rejects, and that exception, like any from parseJson, is dropped, so
      // the object keeps its initial state.
      adBaseInfo.mABParams.parseJson(new JSONObject(json.optString(StringDecoder.decode(""))));
    } catch (Exception e) {
    }
    adBaseInfo.showUrl = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.showUrl.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.showUrl = "";
    }
    adBaseInfo.clickUrl = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.clickUrl.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.clickUrl = "";
    }
    adBaseInfo.convUrl = json.optString(StringDecoder.decode(""));
    if (adBaseInfo.convUrl.toString().equals(JSONObject.NULL.toString())) {
      adBaseInfo.convUrl = "";
    }
    adBaseInfo.adAttributeType = json.optInt(StringDecoder.decode(""));
    // A fresh H5Config is filled from the nested object the same way as the image size above.
    adBaseInfo.apiExpParam = new AdInfo.H5Config();
    adBaseInfo.apiExpParam.parseJson(json.optJSONObject(StringDecoder.decode("")));
    adBaseInfo.taskType = json.optInt(StringDecoder.decode(""));
    adBaseInfo.campaignType = json.optInt(StringDecoder.decode(""));
    adBaseInfo.itemType = json.optInt(StringDecoder.decode(""));
    adBaseInfo.industryFirstLevelId = json.optInt(StringDecoder.decode(""));
    // optBoolean gives false when the key is missing, matching the writer, which writes these
    // flags only when true.
    adBaseInfo.extraClickReward = json.optBoolean(StringDecoder.decode(""));
    adBaseInfo.enableClientProofreadTime = json.optBoolean(StringDecoder.decode(""));
  }

  /**
   * Adds adBaseInfo's fields to json and returns it, so the result can be fed back to the reader.
   */
  private static JSONObject b(AdInfo.AdBaseInfo adBaseInfo, JSONObject json) {
    // With a null argument a new object is built; otherwise the caller's object is changed in
    // place, keys already in it are overwritten, and the same object is returned.
    if (json == null) {
      json = new JSONObject();
    }
    // Zero numbers are skipped because the reader turns a missing key back into 0; for example,
    // creativeId 0 writes no key and reads back as 0.
    if (adBaseInfo.creativeId != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.creativeId);
    }
    if (adBaseInfo.adSourceType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adSourceType);
    }
    // Null and empty strings are skipped; the reader turns the missing key into "", so a null
    // field comes back as "" rather than null.
    if (!(adBaseInfo.liveStreamId == null || adBaseInfo.liveStreamId.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.liveStreamId);
    }
    if (adBaseInfo.universeLiveType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.universeLiveType);
    }
    if (adBaseInfo.viewCount != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.viewCount);
    }
    if (!(adBaseInfo.sdkExtraData == null || adBaseInfo.sdkExtraData.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.sdkExtraData);
    }
    if (!(adBaseInfo.adDescription == null || adBaseInfo.adDescription.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adDescription);
    }
    if (!(adBaseInfo.installAppLabel == null || adBaseInfo.installAppLabel.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.installAppLabel);
    }
    if (!(adBaseInfo.openAppLabel == null || adBaseInfo.openAppLabel.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.openAppLabel);
    }
    if (!(adBaseInfo.adMarkIcon == null || adBaseInfo.adMarkIcon.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adMarkIcon);
    }
    if (!(adBaseInfo.adGrayMarkIcon == null || adBaseInfo.adGrayMarkIcon.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adGrayMarkIcon);
    }
    if (!(adBaseInfo.adSourceDescription == null || adBaseInfo.adSourceDescription.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adSourceDescription);
    }
    if (adBaseInfo.adOperationType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adOperationType);
    }
    if (!(adBaseInfo.adActionDescription == null || adBaseInfo.adActionDescription.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adActionDescription);
    }
    if (!(adBaseInfo.adActionBarColor == null || adBaseInfo.adActionBarColor.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adActionBarColor);
    }
    if (adBaseInfo.adShowDuration != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adShowDuration);
    }
    if (!(adBaseInfo.appName == null || adBaseInfo.appName.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appName);
    }
    if (!(adBaseInfo.appIconUrl == null || adBaseInfo.appIconUrl.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appIconUrl);
    }
    if (!(adBaseInfo.appPackageName == null || adBaseInfo.appPackageName.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appPackageName);
    }
    if (adBaseInfo.appScore != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appScore);
    }
    if (!(adBaseInfo.appDownloadCountDesc == null || adBaseInfo.appDownloadCountDesc.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appDownloadCountDesc);
    }
    if (!(adBaseInfo.appCategory == null || adBaseInfo.appCategory.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appCategory);
    }
    if (!(adBaseInfo.appVersion == null || adBaseInfo.appVersion.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appVersion);
    }
    if (!(adBaseInfo.corporationName == null || adBaseInfo.corporationName.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.corporationName);
    }
    if (adBaseInfo.packageSize != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.packageSize);
    }
    // The image list and image size are passed on without checks; how null or empty values are
    // stored is decided by the helpers in t.
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.appImageUrl);
    t.a(json, StringDecoder.decode(""), adBaseInfo.appImageSize);
    if (!(adBaseInfo.appDescription == null || adBaseInfo.appDescription.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.appDescription);
    }
    if (adBaseInfo.enableSkipAd != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.enableSkipAd);
    }
    // The cache settings are always written, because their reader fallback is a decoded default
    // rather than 0; if adCacheSwitch were 0 and skipped, reading would give that default instead
    // of 0.
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSwitch);
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSecond);
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheStrategy);
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.adCacheSize);
    if (adBaseInfo.skipSecond != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.skipSecond);
    }
    if (adBaseInfo.ecpm != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.ecpm);
    }
    if (!(adBaseInfo.videoPlayedNS == null || adBaseInfo.videoPlayedNS.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.videoPlayedNS);
    }
    if (!(adBaseInfo.videoPlayedNSConfig == null || adBaseInfo.videoPlayedNSConfig.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.videoPlayedNSConfig);
    }
    if (!(adBaseInfo.productName == null || adBaseInfo.productName.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.productName);
    }
    // mABParams must not be null here, or toJson throws NullPointerException; it is stored as JSON
    // text because the reader parses that key from a string.
    t.putValue(json, StringDecoder.decode(""), adBaseInfo.mABParams.toJson().toString());
    if (!(adBaseInfo.showUrl == null || adBaseInfo.showUrl.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.showUrl);
    }
    if (!(adBaseInfo.clickUrl == null || adBaseInfo.clickUrl.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.clickUrl);
    }
    if (!(adBaseInfo.convUrl == null || adBaseInfo.convUrl.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.convUrl);
    }
    if (adBaseInfo.adAttributeType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.adAttributeType);
    }
    // The nested H5Config is written without a zero or empty check, like the image size.
    t.a(json, StringDecoder.decode(""), adBaseInfo.apiExpParam);
    if (adBaseInfo.taskType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.taskType);
    }
    if (adBaseInfo.campaignType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.campaignType);
    }
    if (adBaseInfo.itemType != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.itemType);
    }
    if (adBaseInfo.industryFirstLevelId != 0) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.industryFirstLevelId);
    }
    // The flags are written only when true; a false flag has no key and reads back as false.
    if (adBaseInfo.extraClickReward) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.extraClickReward);
    }
    if (adBaseInfo.enableClientProofreadTime) {
      t.putValue(json, StringDecoder.decode(""), adBaseInfo.enableClientProofreadTime);
    }
    // Returns either the caller's object or the new one created above.
    return json;
  }
}
