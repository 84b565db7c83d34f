/*
 * Converts a LiveReservationPlayEndInfo to and from a JSONObject through two button-title strings,
 * detailBtnTitle and reservationBtnTitle. The public a and b cast the b_2 argument and delegate to
 * private static helpers. Unlike the other string converters here, reading supplies an explicit
 * default and writing never skips a field.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fs implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, json);
   }

   private static void a(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info, JSONObject json) {
      if (json != null) {
         // The second argument is the fallback for a missing key, built from a decoded string. No
         // JSON-null text check is done, so a JSON null value stays as the text optString returns.
         info.detailBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
         info.reservationBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
      }
   }

   private static JSONObject b(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Both titles are written whatever their value, including null or "". Empty entries
      // therefore still appear in the output.
      t.putValue(json, StringDecoder.decode(""), info.detailBtnTitle);
      t.putValue(json, StringDecoder.decode(""), info.reservationBtnTitle);
      return json;
   }
}
