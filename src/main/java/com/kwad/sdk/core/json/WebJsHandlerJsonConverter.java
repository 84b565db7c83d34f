/*
 * Maps WebViewInfoHandler.ResponseData, made of a flag, a message, a numeric code and a nested
 * WebViewInfoModel, to and from JSON. Parsing reads the scalars with org.json's opt getters and
 * hands the nested object to a new WebViewInfoModel's own parseJson. Writing leaves out false,
 * zero and empty values, but passes the nested model to JsonUtils.putModel without any check.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebViewInfoHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.model.WebViewInfoModel;

import org.json.JSONObject;

public final class WebJsHandlerJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    fillFromJson((WebViewInfoHandler.ResponseData) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((WebViewInfoHandler.ResponseData) object, json);
  }

  private static void fillFromJson(WebViewInfoHandler.ResponseData data, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    data.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
    data.message = jsonObject.optString(StringDecoder.decode(""));
    // optString returns a JSON null as the text "null", which is cleared here to an empty message.
    if (JSONObject.NULL.toString().equals(data.message)) {
      data.message = "";
    }
    data.code = jsonObject.optInt(StringDecoder.decode(""));
    // A fresh WebViewInfoModel replaces any earlier one, even when the nested key is missing.
    data.webViewInfo = new WebViewInfoModel();
    data.webViewInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
  }

  private static JSONObject toJson(WebViewInfoHandler.ResponseData data, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (data.enabled) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), data.enabled);
    }
    if (data.message != null && !data.message.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), data.message);
    }
    if (data.code != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), data.code);
    }
    // No default-value check applies here, unlike the three fields above.
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), data.webViewInfo);
    return jsonObject;
  }
}
