/*
 * Maps AdStatusInfo, a flag, an int and three longs, to and from a JSONObject under keys produced
 * by StringDecoder.decode. readFields fills the model in place, and writeFields adds keys to the
 * given object or to a new one.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStatusInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdStatusInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdStatusInfo) model, json);
   }

   private static void readFields(AdStatusInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      info.loadFromCache = json.optBoolean(StringDecoder.decode(""));
      // The three long fields use optLong, so values beyond int range are kept, and a missing key
      // reads as 0.
      info.loadDataTime = json.optLong(StringDecoder.decode(""));
      info.downloadFinishTime = json.optLong(StringDecoder.decode(""));
      info.downloadType = json.optInt(StringDecoder.decode(""));
      info.downloadSize = json.optLong(StringDecoder.decode(""));
   }

   private static JSONObject writeFields(AdStatusInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Every field is left out at false or 0, the same values a read gives for a missing key, so
      // a model left at its defaults adds no keys to the result.
      if (info.loadFromCache) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.loadFromCache);
      }

      if (info.loadDataTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.loadDataTime);
      }

      if (info.downloadFinishTime != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadFinishTime);
      }

      if (info.downloadType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadType);
      }

      if (info.downloadSize != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.downloadSize);
      }

      return result;
   }
}
