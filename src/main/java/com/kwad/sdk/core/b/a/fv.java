/*
 * Converts a webview d.b.c model to and from a JSONObject. It handles an int aCS, a string WA and
 * a nested b.b object aCT. The public a and b cast the b_2 argument and delegate to private static
 * helpers. Reading replaces aCT with a new object and lets its own parseJson fill it from the
 * nested JSON. Writing adds aCS and WA only when non-zero or non-empty, then hands aCT to t.a for
 * the nested entry.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fv implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.sdk.core.webview.d.b.c) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.sdk.core.webview.d.b.c) model, json);
   }

   private static void a(com.kwad.sdk.core.webview.d.b.c model, JSONObject json) {
      if (json != null) {
         model.aCS = json.optInt(StringDecoder.decode(""));
         model.WA = json.optString(StringDecoder.decode(""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(model.WA)) {
            model.WA = "";
         }

         // aCT is replaced on every read, so any earlier nested object on the model is discarded.
         model.aCT = new com.kwad.sdk.core.webview.d.b.b();
         // optJSONObject returns null when the key is missing or not an object, so parseJson
         // receives null in that case.
         model.aCT.parseJson(json.optJSONObject(StringDecoder.decode("")));
      }
   }

   private static JSONObject b(com.kwad.sdk.core.webview.d.b.c model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      if (model.aCS != 0) {
         t.putValue(json, StringDecoder.decode(""), model.aCS);
      }

      if (model.WA != null) {
         String value = model.WA;
         boolean empty = value.equals("");
         if (!empty) {
            t.putValue(json, StringDecoder.decode(""), model.WA);
         }
      }

      // Unlike the two fields above, the nested model is passed to t.a with no zero or null check.
      t.a(json, StringDecoder.decode(""), model.aCT);
      return json;
   }
}
