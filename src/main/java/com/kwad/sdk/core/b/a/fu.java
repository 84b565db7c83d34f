/*
 * Converts a fullscreen b.b model to and from a JSONObject through a long field gJ and an int
 * field gK. The public a and b cast the b_2 argument and delegate to private static helpers.
 * Reading uses optLong and optInt, and writing adds each field only when non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fu implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.ad.fullscreen.b.b) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.ad.fullscreen.b.b) model, json);
   }

   private static void a(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
      if (json != null) {
         // Missing or non-numeric entries become 0L and 0.
         model.gJ = json.optLong(StringDecoder.decode(""));
         model.gK = json.optInt(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(com.kwad.components.ad.fullscreen.b.b model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A zero field is omitted. For example, gJ 0 and gK 2 produce only the gK entry, and reading
      // back returns gJ to 0 through optLong's default.
      if (model.gJ != 0L) {
         t.putValue(json, StringDecoder.decode(""), model.gJ);
      }

      if (model.gK != 0) {
         t.putValue(json, StringDecoder.decode(""), model.gK);
      }

      return json;
   }
}
