/*
 * Maps AdInfo.AdShowVideoH5Info, one int and three flags, to and from a JSONObject under keys
 * produced by StringDecoder.decode. readFields fills the model in place, and writeFields adds keys
 * to the given object or to a new one.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdShowVideoH5InfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFields((AdInfo.AdShowVideoH5Info) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdInfo.AdShowVideoH5Info) model, json);
   }

   /**
    * A null object leaves every field of the model as it was.
    */
   private static void readFields(AdInfo.AdShowVideoH5Info info, JSONObject json) {
      if (json == null) {
         return;
      }

      info.showPageType = json.optInt(StringDecoder.decode(""));
      info.videoAutoLoopAtH5 = json.optBoolean(StringDecoder.decode(""));
      info.videoMutedAtH5 = json.optBoolean(StringDecoder.decode(""));
      info.videoClickAtH5 = json.optBoolean(StringDecoder.decode(""));
   }

   private static JSONObject writeFields(AdInfo.AdShowVideoH5Info info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Zero and false are left out, and optInt and optBoolean return exactly those for a missing
      // key, so a value of 0 or false comes back unchanged after a round trip.
      if (info.showPageType != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.showPageType);
      }

      if (info.videoAutoLoopAtH5) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.videoAutoLoopAtH5);
      }

      if (info.videoMutedAtH5) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.videoMutedAtH5);
      }

      if (info.videoClickAtH5) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.videoClickAtH5);
      }

      return result;
   }
}
