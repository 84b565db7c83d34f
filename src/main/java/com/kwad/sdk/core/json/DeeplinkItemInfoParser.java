/*
 * Maps AdInfo.AdConversionInfo.DeeplinkItemInfo to and from JSON: two integer lists plus one URL
 * string. parseJson and toJson only cast the model and call the private static helpers, so the
 * parser keeps no state between calls.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser
  implements JsonParser
{
  private static void fillFromJson(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // Both lists are recreated before reading, so a json lacking either array gives an empty list.
    // A null json returns earlier and keeps the old lists.
    info.sceneConf = new ArrayList<>();
    JSONArray sceneArray = json.optJSONArray(StringDecoder.decode(""));
    if (sceneArray != null) {
      for (int i = 0; i < sceneArray.length(); i++) {
        // Each element must already be an Integer. A string or a JSON null element makes the cast
        // throw ClassCastException.
        info.sceneConf.add((Integer) sceneArray.opt(i));
      }
    }
    info.areaConf = new ArrayList<>();
    JSONArray areaArray = json.optJSONArray(StringDecoder.decode(""));
    if (areaArray != null) {
      for (int i = 0; i < areaArray.length(); i++) {
        info.areaConf.add((Integer) areaArray.opt(i));
      }
    }
    info.url = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.url)) {
      info.url = "";
    }
  }
  
  private static JSONObject buildJson(AdInfo.AdConversionInfo.DeeplinkItemInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // The lists are passed to JsonUtils.putValue as they are, while the url below is written only
    // when non-empty.
    JsonUtils.putValue(result, StringDecoder.decode(""), info.sceneConf);
    JsonUtils.putValue(result, StringDecoder.decode(""), info.areaConf);
    if ((info.url != null) && (!info.url.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.url);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdInfo.AdConversionInfo.DeeplinkItemInfo) model, json);
  }
}
