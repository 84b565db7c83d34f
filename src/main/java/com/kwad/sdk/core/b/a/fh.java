/*
 * Converts an am.a model to and from a JSONObject by its single string field WJ. The public a and
 * b accept any b_2 and cast it, then hand off to private static helpers. The a helper reads the
 * field with optString, and the b helper writes it through t.putValue, both under a key produced
 * by StringDecoder.decode.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fh implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      // The cast throws ClassCastException for any other b_2 type, so callers must pass an am.a
      // here and in b.
      a((com.kwad.components.core.webview.jshandler.am.a) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.jshandler.am.a) model, json);
   }

   private static void a(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
      // A null json leaves WJ unchanged rather than clearing it.
      if (json != null) {
         model.WJ = json.optString(StringDecoder.decode(""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(model.WJ)) {
            model.WJ = "";
         }

      }
   }

   private static JSONObject b(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
      // Without this, a null argument would reach t.putValue, so callers may pass null and use the
      // returned object.
      if (json == null) {
         json = new JSONObject();
      }

      String value;
      if (model.WJ != null) {
         value = model.WJ;
         boolean empty = value.equals("");
         // Null and empty values are both omitted. Reading the result back gives "" either way,
         // because optString returns "" for a missing key.
         if (!empty) {
            t.putValue(json, StringDecoder.decode(""), model.WJ);
         }
      }

      return json;
   }
}
