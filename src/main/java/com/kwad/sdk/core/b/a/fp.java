/*
 * Converts a utils.b.a model to and from a JSONObject through three ints: aPJ, aPK and aPL. The
 * public a and b cast the b_2 argument and delegate to private static helpers. Reading sets each
 * int with optInt, and writing adds only the non-zero ones through t.putValue to the given or
 * newly created JSONObject.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fp implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.sdk.utils.b.a) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.sdk.utils.b.a) model, json);
   }

   private static void a(com.kwad.sdk.utils.b.a model, JSONObject json) {
      if (json != null) {
         // Each missing or non-numeric entry becomes 0.
         model.aPJ = json.optInt(StringDecoder.decode(""));
         model.aPK = json.optInt(StringDecoder.decode(""));
         model.aPL = json.optInt(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(com.kwad.sdk.utils.b.a model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Zero values are skipped. For example, aPJ 3, aPK 0 and aPL 5 give two entries, and reading
      // them back restores aPK as 0 through the optInt default.
      if (model.aPJ != 0) {
         t.putValue(json, StringDecoder.decode(""), model.aPJ);
      }

      if (model.aPK != 0) {
         t.putValue(json, StringDecoder.decode(""), model.aPK);
      }

      if (model.aPL != 0) {
         t.putValue(json, StringDecoder.decode(""), model.aPL);
      }

      return json;
   }
}
