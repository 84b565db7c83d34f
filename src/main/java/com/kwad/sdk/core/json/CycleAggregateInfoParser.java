/*
 * Reads and writes the three icon URL strings of AdMatrixInfo.CycleAggregateInfo. Parsing turns
 * missing keys and JSON nulls into empty strings. Serialising skips null or empty strings, so an
 * unset URL never appears in the output and reads back as empty.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CycleAggregateInfoParser
  implements JsonParser
{
  private static void fillFromJson(AdMatrixInfo.CycleAggregateInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optString returns "null" for a JSON null; store an empty string instead
    info.cutIconUrl = json.optString(StringDecoder.decode(""));
    // Text that is literally null is also mapped to an empty string, because the check compares
    // only the string content.
    if (JSONObject.NULL.toString().equals(info.cutIconUrl)) {
      info.cutIconUrl = "";
    }
    info.refreshIconUrl = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.refreshIconUrl)) {
      info.refreshIconUrl = "";
    }
    info.convertIconUrl = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.convertIconUrl)) {
      info.convertIconUrl = "";
    }
  }
  
  private static JSONObject buildJson(AdMatrixInfo.CycleAggregateInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // The null test comes first so that equals is not called on a null field. A URL of "" is
    // skipped just as null is.
    if ((info.cutIconUrl != null) && (!info.cutIconUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.cutIconUrl);
    }
    if ((info.refreshIconUrl != null) && (!info.refreshIconUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.refreshIconUrl);
    }
    if ((info.convertIconUrl != null) && (!info.convertIconUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.convertIconUrl);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdMatrixInfo.CycleAggregateInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdMatrixInfo.CycleAggregateInfo) model, json);
  }
}
