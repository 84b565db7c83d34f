/*
 * Converts WebViewAction, two strings and two integers, to and from JSON. Parsing fills every
 * field from the source, using 0 or an empty string when a key is missing and clearing a "null"
 * text. Writing includes only non-default values, so the output of toJson parses back to the same
 * action, except that null strings return empty.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class WebViewActionJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    fillFromJson((WebViewAction) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((WebViewAction) object, json);
  }

  private static void fillFromJson(WebViewAction action, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    action.actionName = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(action.actionName)) {
      action.actionName = "";
    }
    // Both integers read as 0 when the key is absent or the value is not a number.
    action.actionType = jsonObject.optInt(StringDecoder.decode(""));
    action.actionParam = jsonObject.optInt(StringDecoder.decode(""));
    action.actionData = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(action.actionData)) {
      action.actionData = "";
    }
  }

  private static JSONObject toJson(WebViewAction action, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // For example, an action with actionType 3 and every other field at its default yields a JSON
    // object with a single key.
    if (action.actionName != null && !action.actionName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), action.actionName);
    }
    if (action.actionType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), action.actionType);
    }
    if (action.actionParam != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), action.actionParam);
    }
    if (action.actionData != null && !action.actionData.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), action.actionData);
    }
    return jsonObject;
  }
}
