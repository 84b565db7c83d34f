/*
 * Maps AdStyleInfo.PlayDetailInfo.DetailWebCardInfo, eight int, long and string fields, to and
 * from JSON. fillFromJson reads every field with the opt getters, so absent keys fall back to 0 or
 * an empty string. buildJson writes only fields that differ from those defaults. The two public
 * methods cast the model and delegate, keeping no state.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailWebCardInfoParser
  implements JsonParser
{
  private static void fillFromJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optInt converts a stored number with intValue, so a value such as 3.7 becomes 3.
    info.style = json.optInt(StringDecoder.decode(""));
    info.maxTimeOut = json.optLong(StringDecoder.decode(""));
    info.typeLandscape = json.optLong(StringDecoder.decode(""));
    info.typePortrait = json.optLong(StringDecoder.decode(""));
    info.cardUrl = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.cardUrl)) {
      info.cardUrl = "";
    }
    // cardData is kept as a raw string. A nested JSON object stored under this key comes back from
    // optString as its text form.
    info.cardData = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.cardData)) {
      info.cardData = "";
    }
    info.cardShowTime = json.optLong(StringDecoder.decode(""));
    info.cardType = json.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Each numeric field is skipped when it is 0, so a model whose fields are all default produces
    // an empty new object or leaves a passed-in one unchanged.
    if (info.style != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.style);
    }
    if (info.maxTimeOut != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.maxTimeOut);
    }
    if (info.typeLandscape != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.typeLandscape);
    }
    if (info.typePortrait != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.typePortrait);
    }
    // cardUrl and cardData follow the same rule as the strings in the other parsers: null and ""
    // are both left out.
    if ((info.cardUrl != null) && (!info.cardUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.cardUrl);
    }
    if ((info.cardData != null) && (!info.cardData.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.cardData);
    }
    if (info.cardShowTime != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.cardShowTime);
    }
    if (info.cardType != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.cardType);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
  }
}
