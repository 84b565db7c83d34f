/*
 * Maps the single integer status of WebViewState2 to and from JSON, using casting wrappers around
 * two static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.model.WebViewState2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateParser
  implements JsonParser
{
  private static void fillFromJson(WebViewState2 state, JSONObject json)
  {
    if (json == null) {
      return;
    }
    // A missing or non-numeric status reads as 0.
    state.status = json.optInt(StringDecoder.decode(""));
  }
  
  private static JSONObject buildJson(WebViewState2 state, JSONObject json)
  {
    JSONObject result = json;
    if (json == null) {
      result = new JSONObject();
    }
    // A status of 0 is not written, so a state whose status is 0 gives an object with no status
    // key.
    if (state.status != 0) {
      JsonUtils.putValue(result, StringDecoder.decode(""), state.status);
    }
    return result;
  }
  
  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json)
  {
    return buildJson((WebViewState2) model, json);
  }
  
  @Override
  public final void parseJson(JsonModel model, JSONObject json)
  {
    fillFromJson((WebViewState2) model, json);
  }
}
