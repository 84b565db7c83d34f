/*
 * Converts the three integer layout measurements of AdInfo.CutRuleInfo to and from JSON. parseJson
 * and toJson each cast the model and forward it to a static helper.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CutRuleInfoParser
  implements JsonParser
{
  private static void fillFromJson(AdInfo.CutRuleInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optInt yields 0 for a missing or non-numeric key, which matches the values that buildJson
    // leaves out.
    info.picHeight = json.optInt(StringDecoder.decode(""));
    info.viewTopMargin = json.optInt(StringDecoder.decode(""));
    info.safeAreaHeight = json.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject buildJson(AdInfo.CutRuleInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Zero values are omitted. A picHeight of 0 writes no key, and parsing that object back sets
    // picHeight to 0 again, so the round trip holds.
    if (info.picHeight != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.picHeight);
    }
    if (info.viewTopMargin != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.viewTopMargin);
    }
    if (info.safeAreaHeight != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.safeAreaHeight);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdInfo.CutRuleInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdInfo.CutRuleInfo) model, json);
  }
}
