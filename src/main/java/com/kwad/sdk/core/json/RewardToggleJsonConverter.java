/*
 * Converts ResultHandler.ResultParams, which holds a single boolean flag, to and from JSON.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.jsbridge.ResultHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class RewardToggleJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    fillFromJson((ResultHandler.ResultParams) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((ResultHandler.ResultParams) object, json);
  }

  private static void fillFromJson(ResultHandler.ResultParams switchParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optBoolean returns false for an absent key or for a value it cannot read as a boolean, so a
    // non-null source always overwrites the flag.
    switchParams.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
  }

  private static JSONObject toJson(ResultHandler.ResultParams switchParams, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Only true is written. False is left out because parsing a missing key already yields false.
    if (switchParams.enabled) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), switchParams.enabled);
    }
    return jsonObject;
  }
}
