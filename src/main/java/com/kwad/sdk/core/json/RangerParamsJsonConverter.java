/*
 * Converts a RangerInfo.RangerItem, a name and a value held as strings, to and from JSON. Parsing
 * overwrites both fields and turns the text "null" into an empty string. Writing adds each field
 * only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.RangerInfo;

import org.json.JSONObject;

public final class RangerParamsJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    fillFromJson((RangerInfo.RangerItem) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((RangerInfo.RangerItem) object, json);
  }

  private static void fillFromJson(RangerInfo.RangerItem rangerItem, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // An absent key yields an empty string from optString, so neither field stays null after
    // parsing a non-null source.
    rangerItem.name = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(rangerItem.name)) {
      rangerItem.name = "";
    }
    rangerItem.value = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(rangerItem.value)) {
      rangerItem.value = "";
    }
  }

  private static JSONObject toJson(RangerInfo.RangerItem rangerItem, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // An item whose name and value are both empty produces no keys at all.
    if (rangerItem.name != null && !rangerItem.name.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), rangerItem.name);
    }
    if (rangerItem.value != null && !rangerItem.value.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), rangerItem.value);
    }
    return jsonObject;
  }
}
