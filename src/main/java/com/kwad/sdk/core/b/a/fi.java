/*
 * Converts an am.b model to and from a JSONObject through three numeric fields: the double WQ, the
 * int status and the long totalBytes. The public a and b cast the b_2 argument and delegate to
 * private static helpers. The a helper reads each field with the matching opt getter, and the b
 * helper writes only non-zero fields through t.putValue.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fi implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.webview.jshandler.am.b) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.jshandler.am.b) model, json);
   }

   private static void a(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
      if (json != null) {
         // optDouble returns NaN for a missing key, while optInt and optLong return 0, so an
         // absent WQ is stored as NaN rather than 0.0.
         model.WQ = json.optDouble(StringDecoder.decode(""));
         model.status = json.optInt(StringDecoder.decode(""));
         model.totalBytes = json.optLong(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Each field is written only when non-zero. For example, status 0 with totalBytes 2048
      // yields a single totalBytes entry. A NaN WQ is not equal to 0.0, so it is written.
      if (model.WQ != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), model.WQ);
      }

      if (model.status != 0) {
         t.putValue(json, StringDecoder.decode(""), model.status);
      }

      if (model.totalBytes != 0L) {
         t.putValue(json, StringDecoder.decode(""), model.totalBytes);
      }

      return json;
   }
}
