/*
 * Converts a reward c.b model to and from a JSONObject through two ints, rj and rk. The public a
 * and b cast the b_2 argument and delegate to private static helpers. rj has an explicit fallback
 * on reading and is always written, while rk uses the plain optInt default and is written only
 * when non-zero.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fo implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.ad.reward.c.b) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.ad.reward.c.b) model, json);
   }

   private static void a(com.kwad.components.ad.reward.c.b model, JSONObject json) {
      if (json != null) {
         // The fallback for a missing or non-numeric rj comes from parsing the decoded string as
         // an Integer. A string that is not an integer throws NumberFormatException here.
         model.rj = json.optInt(StringDecoder.decode(""), (new Integer(StringDecoder.decode(""))).intValue());
         model.rk = json.optInt(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(com.kwad.components.ad.reward.c.b model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // rj is written even when it is 0, so its fallback is never needed when reading output from
      // this method.
      t.putValue(json, StringDecoder.decode(""), model.rj);
      if (model.rk != 0) {
         t.putValue(json, StringDecoder.decode(""), model.rk);
      }

      return json;
   }
}
