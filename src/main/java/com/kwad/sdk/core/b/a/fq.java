/*
 * Converts a page b.a model to and from a JSONObject through two ints, adStyle and NO. The public
 * a and b cast the b_2 argument and delegate to private static helpers. Reading uses optInt with
 * its 0 default, and writing adds only non-zero values, so a zero field round-trips as an absent
 * key.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fq implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.page.b.a) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.page.b.a) model, json);
   }

   private static void a(com.kwad.components.core.page.b.a model, JSONObject json) {
      if (json != null) {
         // A null json leaves both fields unchanged.
         model.adStyle = json.optInt(StringDecoder.decode(""));
         model.NO = json.optInt(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(com.kwad.components.core.page.b.a model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // adStyle 0 and NO 0 produce an empty JSONObject, which is the given one or a new one.
      if (model.adStyle != 0) {
         t.putValue(json, StringDecoder.decode(""), model.adStyle);
      }

      if (model.NO != 0) {
         t.putValue(json, StringDecoder.decode(""), model.NO);
      }

      return json;
   }
}
