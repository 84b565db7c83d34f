/*
 * Converts a KSAdJSCornerModel to and from a JSONObject through four double corner values, handled
 * in the order top-left, top-right, bottom-right, bottom-left. The public a and b cast the b_2
 * argument and delegate to private static helpers. Reading uses optDouble, and writing passes only
 * non-zero corners to t.putValue, creating the JSONObject when a null one is supplied.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class fn implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
   }

   private static void a(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel model, JSONObject json) {
      if (json != null) {
         // Any corner missing from json becomes NaN, because that is optDouble's default.
         model.topLeft = json.optDouble(StringDecoder.decode(""));
         model.topRight = json.optDouble(StringDecoder.decode(""));
         model.bottomRight = json.optDouble(StringDecoder.decode(""));
         model.bottomLeft = json.optDouble(StringDecoder.decode(""));
      }
   }

   private static JSONObject b(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Corners equal to 0.0 are omitted. For example, a model with only topLeft 8.0 produces one
      // entry, and reading that back leaves the other three as NaN rather than 0.0.
      if (model.topLeft != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), model.topLeft);
      }

      if (model.topRight != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), model.topRight);
      }

      if (model.bottomRight != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), model.bottomRight);
      }

      if (model.bottomLeft != 0.0D) {
         t.putValue(json, StringDecoder.decode(""), model.bottomLeft);
      }

      return json;
   }
}
