/*
 * Serialises AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo: a show time and a timeout as longs,
 * a style as an int, and three description or URL strings. Parsing fills all six fields, turning
 * missing numbers into 0 and missing or JSON-null strings into empty ones. Building writes a field
 * only when it is non-zero or a non-empty string, so default values are left out of the output and
 * reappear as defaults when parsed.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser
  implements JsonParser
{
  private static void fillFromJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // optLong gives 0 for a missing key and truncates a fractional number, so a stored 2.9 becomes
    // 2.
    info.callButtonShowTime = json.optLong(StringDecoder.decode(""));
    info.callButtonDescription = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.callButtonDescription)) {
      info.callButtonDescription = "";
    }
    info.rewardIconUrl = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.rewardIconUrl)) {
      info.rewardIconUrl = "";
    }
    info.rewardCallDescription = json.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(info.rewardCallDescription)) {
      info.rewardCallDescription = "";
    }
    info.style = json.optInt(StringDecoder.decode(""));
    info.maxTimeOut = json.optLong(StringDecoder.decode(""));
  }
  
  private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo info, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // Longs are compared against 0L, so a negative time counts as non-zero and is written.
    if (info.callButtonShowTime != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.callButtonShowTime);
    }
    // Each string needs both checks: the null check keeps equals from throwing, and the empty
    // check keeps default values out of the JSON.
    if ((info.callButtonDescription != null) && (!info.callButtonDescription.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.callButtonDescription);
    }
    if ((info.rewardIconUrl != null) && (!info.rewardIconUrl.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardIconUrl);
    }
    if ((info.rewardCallDescription != null) && (!info.rewardCallDescription.equals(""))) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardCallDescription);
    }
    if (info.style != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.style);
    }
    if (info.maxTimeOut != 0L) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.maxTimeOut);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
  }
}
