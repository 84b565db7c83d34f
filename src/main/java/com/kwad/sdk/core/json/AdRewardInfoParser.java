/*
 * Maps AdInfo.AdRewardInfo to and from a JSONObject through readFields and writeFields, using keys
 * produced by StringDecoder.decode. Reading fills the model in place and rebuilds the nested
 * CallBackStrategyInfo, while writing adds keys to the given object or to a new one and returns
 * it.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRewardInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdInfo.AdRewardInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdInfo.AdRewardInfo) model, json);
   }

   private static void readFields(AdInfo.AdRewardInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      // These two ints fall back to a value parsed from a decoded string by Integer.valueOf when
      // the key is missing, and a non-numeric string would throw NumberFormatException.
      info.skipShowTime = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.rewardTime = json.optInt(StringDecoder.decode(""), Integer.valueOf(StringDecoder.decode("")));
      info.showLandingPage = json.optInt(StringDecoder.decode(""));
      info.rewardVideoEndCardSwitch = json.optBoolean(StringDecoder.decode(""));
      info.recommendAggregateSwitch = json.optBoolean(StringDecoder.decode(""));
      info.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
      info.callBackStrategyInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
   }

   private static JSONObject writeFields(AdInfo.AdRewardInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // These two are written even when zero, because leaving them out would make a later read
      // substitute the fallback. The other fields are dropped at 0 or false, and a read restores
      // those as its default.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.skipShowTime);
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardTime);
      if (info.showLandingPage != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.showLandingPage);
      }

      if (info.rewardVideoEndCardSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardVideoEndCardSwitch);
      }

      if (info.recommendAggregateSwitch) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.recommendAggregateSwitch);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), info.callBackStrategyInfo);
      return result;
   }
}
