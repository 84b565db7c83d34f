/*
 * Copies the three integer settings of AdStyleInfo.PlayDetailInfo.DetailCommonInfo between the
 * model and a JSON object. Only non-zero values are written, and absent ones are read as 0.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailCommonInfoParser
  implements JsonParser
{
  /**
   * A null json returns at once, so the fields keep whatever values they had.
   */
  private static void fillFromJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json)
  {
    if (json == null) {
      return;
    }
    info.middleEndcardShowTime = json.optInt(StringDecoder.decode(""));
    info.rewardFullClickSwitch = json.optInt(StringDecoder.decode(""));
    info.rewardInteractionType = json.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.DetailCommonInfo info, JSONObject json)
  {
    // A caller-supplied object is filled in place and returned; a new one is created only when the
    // argument is null.
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A setting of 0 adds no key, and parseJson reads that missing key back as 0 through optInt.
    if (info.middleEndcardShowTime != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.middleEndcardShowTime);
    }
    if (info.rewardFullClickSwitch != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardFullClickSwitch);
    }
    if (info.rewardInteractionType != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), info.rewardInteractionType);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((AdStyleInfo.PlayDetailInfo.DetailCommonInfo) model, json);
  }
}
