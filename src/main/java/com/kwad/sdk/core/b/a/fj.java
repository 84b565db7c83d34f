/*
 * Converts a b.b.j model to and from a JSONObject by its single string field data. The public a
 * and b cast the b_2 argument to b.b.j and delegate to the private static helpers. Reading leaves
 * the model alone when json is null, while writing creates the JSONObject if none is supplied and
 * returns it.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fj implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.webview.b.b.j) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.b.b.j) model, json);
   }

   private static void a(com.kwad.components.core.webview.b.b.j model, JSONObject json) {
      if (json != null) {
         // A missing key yields "", so data never ends up null after this method runs with a
         // non-null json.
         model.data = json.optString(StringDecoder.decode(""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(model.data)) {
            model.data = "";
         }
      }

   }

   private static JSONObject b(com.kwad.components.core.webview.b.b.j model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      String data;
      if (model.data != null) {
         data = model.data;
         boolean empty = data.equals("");
         // Null and "" are both left out, so a model with data "" produces no entry and reads back
         // as "".
         if (!empty) {
            t.putValue(json, StringDecoder.decode(""), model.data);
         }
      }

      return json;
   }
}
