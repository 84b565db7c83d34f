/*
 * Maps AdInfo.AdSplashInfo to and from a JSONObject: parseJson and toJson cast the model and pass
 * it to readFields or writeFields, which visit the same fields in the same order under keys
 * produced by StringDecoder.decode. Reading overwrites ints, strings, a flag, a double and a new
 * nested CutRuleInfo in place. Writing adds keys to the given object or to a new one and returns
 * it.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdSplashInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdInfo.AdSplashInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdInfo.AdSplashInfo) model, json);
   }

   private static void readFields(AdInfo.AdSplashInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      // Five ints read this way (this one, mute, the two display seconds and the click-button
      // switch) fall back to Integer.valueOf of a decoded string when missing, and that string
      // must be numeric or NumberFormatException is thrown.
      info.logoPosition = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.mute = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.skipType = json.optInt(StringDecoder.decode(""));
      info.skipTips = json.optString(StringDecoder.decode(""));
      // A JSON null reads back as the text "null", which is turned into an empty string, the same
      // result as a missing key.
      if (JSONObject.NULL.toString().equals(info.skipTips)) {
         info.skipTips = "";
      }

      info.speakerMuteIconUrl = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.speakerMuteIconUrl)) {
         info.speakerMuteIconUrl = "";
      }

      info.speakerIconUrl = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.speakerIconUrl)) {
         info.speakerIconUrl = "";
      }

      info.imageDisplaySecond = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.videoDisplaySecond = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.countdownShow = json.optInt(StringDecoder.decode(""));
      info.fullScreenClickSwitch = json.optInt(StringDecoder.decode(""));
      info.skipButtonPosition = json.optInt(StringDecoder.decode(""));
      info.splashShowClickButtonSwitch = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.skipSecond = json.optInt(StringDecoder.decode(""));
      info.impressionStatisticalChangeSwitch = json.optBoolean(StringDecoder.decode(""));
      // optDouble yields NaN, not zero, when the key is missing or not a number.
      info.impressionLimitSize = json.optDouble(StringDecoder.decode(""));
      // The nested CutRuleInfo is recreated on every parse, dropping any earlier one.
      info.cutRuleInfo = new AdInfo.CutRuleInfo();
      info.cutRuleInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
   }

   private static JSONObject writeFields(AdInfo.AdSplashInfo info, JSONObject json) {
      // When a target object is given it is changed and returned, so callers can merge these
      // fields into a larger object.
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Fields that have a fallback on read are always written, so a stored 0 is not replaced by
      // the fallback on the next read.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.logoPosition);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.mute);
      if (info.skipType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.skipType);
      }

      // Null and empty strings are both left out, and a read then gives an empty string, so null
      // does not survive a round trip.
      if (info.skipTips != null && !info.skipTips.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.skipTips);
      }

      if (info.speakerMuteIconUrl != null && !info.speakerMuteIconUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.speakerMuteIconUrl);
      }

      if (info.speakerIconUrl != null && !info.speakerIconUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.speakerIconUrl);
      }

      JsonUtils.putValue(result, StringDecoder.decode(""), info.imageDisplaySecond);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.videoDisplaySecond);
      if (info.countdownShow != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.countdownShow);
      }

      if (info.fullScreenClickSwitch != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.fullScreenClickSwitch);
      }

      if (info.skipButtonPosition != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.skipButtonPosition);
      }

      JsonUtils.putValue(result, StringDecoder.decode(""), info.splashShowClickButtonSwitch);
      if (info.skipSecond != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.skipSecond);
      }

      if (info.impressionStatisticalChangeSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.impressionStatisticalChangeSwitch);
      }

      if (info.impressionLimitSize != 0.0D) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.impressionLimitSize);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), info.cutRuleInfo);
      return result;
   }
}
