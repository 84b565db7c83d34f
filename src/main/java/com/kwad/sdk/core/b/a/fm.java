/*
 * Converts a KGeoInfo to and from a JSONObject: latitude and longitude as doubles, and range and
 * rate as ints. The public a and b cast the b_2 argument to KGeoInfo and delegate to private
 * static helpers. The write helper adds only fields that are non-zero, creating the JSONObject
 * when none is passed.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fm implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((KGeoInfo) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((KGeoInfo) model, json);
   }

   private static void a(KGeoInfo info, JSONObject json) {
      if (json != null) {
         // optDouble yields NaN for a missing coordinate, while the optInt calls below yield 0.
         info.latitude = json.optDouble(StringDecoder.decode(""));
         info.longitude = json.optDouble(StringDecoder.decode(""));
         info.range = json.optInt(StringDecoder.decode(""));
         info.rate = json.optInt(StringDecoder.decode(""));
      }

   }

   private static JSONObject b(KGeoInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A coordinate of exactly 0.0 is not written. It then reads back as NaN rather than 0.0
      // through optDouble's default.
      if (info.latitude != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), info.latitude);
      }

      if (info.longitude != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), info.longitude);
      }

      // range and rate follow the same zero-skip rule, and their optInt default of 0 restores them
      // on reading.
      if (info.range != 0) {
         t.putValue(json, StringDecoder.decode(""), info.range);
      }

      if (info.rate != 0) {
         t.putValue(json, StringDecoder.decode(""), info.rate);
      }

      return json;
   }
}
