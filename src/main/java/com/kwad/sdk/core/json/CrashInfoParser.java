/*
 * Maps a CrashInfo to and from a JSON object: parseJson rebuilds three string lists and a double
 * ratio from JSON arrays and a number, and toJson writes the same four fields back. Each public
 * method casts the generic model and hands it to a private static helper, so the parser holds no
 * state and can serve any number of calls. Every key is produced at run time by
 * StringDecoder.decode rather than written as a literal.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.CrashInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser
  implements JsonParser
{
  /**
   * A null json leaves info untouched. Otherwise each list is replaced by a fresh one before
   * reading, so a missing array yields an empty list rather than keeping the old entries.
   */
  private static void fillFromJson(CrashInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.tagList = new ArrayList<>();
    JSONArray tagArray = json.optJSONArray(StringDecoder.decode(""));
    if (tagArray != null) {
      for (int i = 0; i < tagArray.length(); i++) {
        // The cast throws ClassCastException if an element is not a String, for example a number
        // or a JSON null.
        info.tagList.add((String) tagArray.opt(i));
      }
    }
    info.keyList = new ArrayList<>();
    JSONArray keyArray = json.optJSONArray(StringDecoder.decode(""));
    if (keyArray != null) {
      for (int i = 0; i < keyArray.length(); i++) {
        info.keyList.add((String) keyArray.opt(i));
      }
    }
    info.valueList = new ArrayList<>();
    JSONArray valueArray = json.optJSONArray(StringDecoder.decode(""));
    if (valueArray != null) {
      for (int i = 0; i < valueArray.length(); i++) {
        info.valueList.add((String) valueArray.opt(i));
      }
    }
    // When the key is absent or not numeric, optDouble returns the default, which is parsed from a
    // decoded string on every call.
    info.ratio = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
  }
  
  private static JSONObject buildJson(CrashInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // The lists and the ratio are written with no emptiness or zero check, unlike the other
    // parsers here.
    JsonUtils.putValue(result, StringDecoder.decode(""), info.tagList);
    JsonUtils.putValue(result, StringDecoder.decode(""), info.keyList);
    JsonUtils.putValue(result, StringDecoder.decode(""), info.valueList);
    JsonUtils.putValue(result, StringDecoder.decode(""), info.ratio);
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((CrashInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((CrashInfo) model, json);
  }
}
