/*
 * Converts an aw.a live-stream model to and from a JSONObject. It handles four counters and
 * durations (status, totalWatchingDuration, watchingUserCount, liveDuration and likeUserCount as
 * int or long) and two display strings. The public a and b cast the b_2 argument and delegate to
 * private static helpers. Reading fills every field from json, turning JSON null text into "".
 * Writing walks the fields in the same order and adds each only when it is non-zero or a non-empty
 * string, through t.putValue, on the given or newly created object.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public final class ft implements d_2 {
   @Override
   public final void a(b_2 model, JSONObject json) {
      a((com.kwad.components.core.webview.jshandler.aw.a) model, json);
   }

   @Override
   public final JSONObject b(b_2 model, JSONObject json) {
      return b((com.kwad.components.core.webview.jshandler.aw.a) model, json);
   }

   private static void a(com.kwad.components.core.webview.jshandler.aw.a model, JSONObject json) {
      if (json != null) {
         model.status = json.optInt(StringDecoder.decode(""));
         // optLong and optInt return 0 for missing or non-numeric values, so absent durations and
         // counts read as 0.
         model.totalWatchingDuration = json.optLong(StringDecoder.decode(""));
         model.watchingUserCount = json.optInt(StringDecoder.decode(""));
         // The display count is kept as a string separate from the numeric watchingUserCount, so
         // the two can differ. For example, one may hold 12000 while the other holds preformatted
         // text.
         model.displayWatchingUserCount = json.optString(StringDecoder.decode(""));
         // optString yields the text "null" for a JSON null value
         if (JSONObject.NULL.toString().equals(model.displayWatchingUserCount)) {
            model.displayWatchingUserCount = "";
         }

         model.liveDuration = json.optLong(StringDecoder.decode(""));
         model.likeUserCount = json.optInt(StringDecoder.decode(""));
         model.displayLikeUserCount = json.optString(StringDecoder.decode(""));
         // The like-count display string gets the same normalization, so neither display field is
         // left holding the null text.
         if (JSONObject.NULL.toString().equals(model.displayLikeUserCount)) {
            model.displayLikeUserCount = "";
         }

      }
   }

   private static JSONObject b(com.kwad.components.core.webview.jshandler.aw.a model, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Numeric fields are written only when non-zero. For example, a model with status 1 and all
      // counts 0 yields just the status entry, and reading it back restores the zeros from the opt
      // defaults.
      if (model.status != 0) {
         t.putValue(json, StringDecoder.decode(""), model.status);
      }

      if (model.totalWatchingDuration != 0L) {
         t.putValue(json, StringDecoder.decode(""), model.totalWatchingDuration);
      }

      if (model.watchingUserCount != 0) {
         t.putValue(json, StringDecoder.decode(""), model.watchingUserCount);
      }

      // This local is reused for both display strings below.
      String value;
      if (model.displayWatchingUserCount != null) {
         value = model.displayWatchingUserCount;
         boolean empty = value.equals("");
         // An empty display string is skipped, which matches the "" that optString returns when
         // the key is missing.
         if (!empty) {
            t.putValue(json, StringDecoder.decode(""), model.displayWatchingUserCount);
         }
      }

      if (model.liveDuration != 0L) {
         t.putValue(json, StringDecoder.decode(""), model.liveDuration);
      }

      if (model.likeUserCount != 0) {
         t.putValue(json, StringDecoder.decode(""), model.likeUserCount);
      }

      // As above, null and "" both leave the like-count display string out of the output.
      if (model.displayLikeUserCount != null) {
         value = model.displayLikeUserCount;
         boolean empty = value.equals("");
         if (!empty) {
            t.putValue(json, StringDecoder.decode(""), model.displayLikeUserCount);
         }
      }

      return json;
   }
}
