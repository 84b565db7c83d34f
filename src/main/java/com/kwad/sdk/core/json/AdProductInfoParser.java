/*
 * Maps an AdProductInfo model to and from a JSONObject: parseJson and toJson cast the generic
 * model and pass it to readFields or writeFields, which visit the same fields in the same order
 * under keys produced by StringDecoder.decode. Reading overwrites the model's fields in place, and
 * writing adds keys to the caller's object or to a new one. Null and empty strings are left out on
 * write and read back as empty, so an empty string survives a round trip.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoParser implements JsonParser {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException if the model is not an AdProductInfo.
      readFields((AdProductInfo) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeFields((AdProductInfo) model, json);
   }

   private static void readFields(AdProductInfo info, JSONObject json) {
      if (json == null) {
         return;
      }

      info.icon = json.optString(StringDecoder.decode(""));
      // optString turns a JSON null into the text that JSONObject.NULL.toString() gives, so that
      // text is mapped back to an empty string; a missing key already yields an empty string.
      if (JSONObject.NULL.toString().equals(info.icon)) {
         info.icon = "";
      }

      info.name = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.name)) {
         info.name = "";
      }

      info.price = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.price)) {
         info.price = "";
      }

      info.originPrice = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.originPrice)) {
         info.originPrice = "";
      }

      // A new list replaces any earlier coupons on every parse and stays empty rather than null
      // when the array is absent; an array of three entries gives three CouponInfo objects in
      // array order.
      info.couponList = new ArrayList();
      JSONArray couponArray = json.optJSONArray(StringDecoder.decode(""));
      if (couponArray != null) {
         for(int i = 0; i < couponArray.length(); ++i) {
            CouponInfo coupon = new CouponInfo();
            coupon.parseJson(couponArray.optJSONObject(i));
            info.couponList.add(coupon);
         }
      }

      info.volume = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.volume)) {
         info.volume = "";
      }

      info.rating = json.optString(StringDecoder.decode(""));
      if (JSONObject.NULL.toString().equals(info.rating)) {
         info.rating = "";
      }

      // A fresh SpikeInfo replaces the old one before the nested object is parsed, even when that
      // object is absent.
      info.seckillInfo = new com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo();
      info.seckillInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
   }

   private static JSONObject writeFields(AdProductInfo info, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (info.icon != null && !info.icon.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.icon);
      }

      if (info.name != null && !info.name.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.name);
      }

      if (info.price != null && !info.price.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.price);
      }

      if (info.originPrice != null && !info.originPrice.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.originPrice);
      }

      // The coupon list is written without an emptiness check, unlike the strings around it.
      JsonUtils.putValue(result, StringDecoder.decode(""), info.couponList);
      if (info.volume != null && !info.volume.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.volume);
      }

      if (info.rating != null && !info.rating.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(""), info.rating);
      }

      JsonUtils.putModel(result, StringDecoder.decode(""), info.seckillInfo);
      return result;
   }
}
