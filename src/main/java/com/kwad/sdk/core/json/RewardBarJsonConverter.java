/*
 * Serializes LiveDialogContract.DialogData, an integer style plus nine text fields, to and from
 * JSON. The public JsonParser methods cast the model and forward it to private static helpers. The
 * helpers handle every field the same way: parse it with optInt or optString, blank a "null" text,
 * and skip the default value on output. Because the default written out equals the default read
 * in, a toJson then parseJson round trip gives back the same DialogData. The exception is a null
 * or "null" text, which comes back as an empty string.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.LiveDialogContract;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;

import org.json.JSONObject;

public final class RewardBarJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    // Passing any other JsonModel type makes this cast throw ClassCastException.
    fillFromJson((LiveDialogContract.DialogData) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((LiveDialogContract.DialogData) object, json);
  }

  private static void fillFromJson(LiveDialogContract.DialogData dialogData, JSONObject jsonObject) {
    // A null source returns before any field is touched, so the model keeps its prior values.
    if (jsonObject == null) {
      return;
    }
    // A missing or non-numeric style reads as 0.
    dialogData.style = jsonObject.optInt(StringDecoder.decode(""));
    dialogData.title = jsonObject.optString(StringDecoder.decode(""));
    // org.json renders a JSON null as the text "null" through optString. This check, and each
    // identical one below, turns it into an empty string.
    if (JSONObject.NULL.toString().equals(dialogData.title)) {
      dialogData.title = "";
    }
    dialogData.subTitle = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.subTitle)) {
      dialogData.subTitle = "";
    }
    dialogData.content = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.content)) {
      dialogData.content = "";
    }
    dialogData.confirmText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.confirmText)) {
      dialogData.confirmText = "";
    }
    dialogData.cancelText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.cancelText)) {
      dialogData.cancelText = "";
    }
    dialogData.tipText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.tipText)) {
      dialogData.tipText = "";
    }
    dialogData.hintText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.hintText)) {
      dialogData.hintText = "";
    }
    dialogData.detailText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.detailText)) {
      dialogData.detailText = "";
    }
    dialogData.extraText = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(dialogData.extraText)) {
      dialogData.extraText = "";
    }
  }

  private static JSONObject toJson(LiveDialogContract.DialogData dialogData, JSONObject jsonObject) {
    // If no target is given, a new JSONObject is created. Otherwise the keys are added to the
    // object passed in, and that same object is returned.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Style 0 is left out; since parsing reads a missing style as 0, the round trip still restores
    // it.
    if (dialogData.style != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.style);
    }
    // Each text field below is written only when it is non-null and non-empty. For example, a
    // title of "" adds no key, and parsing that output sets the title back to "".
    if (dialogData.title != null && !dialogData.title.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.title);
    }
    if (dialogData.subTitle != null && !dialogData.subTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.subTitle);
    }
    if (dialogData.content != null && !dialogData.content.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.content);
    }
    if (dialogData.confirmText != null && !dialogData.confirmText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.confirmText);
    }
    if (dialogData.cancelText != null && !dialogData.cancelText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.cancelText);
    }
    if (dialogData.tipText != null && !dialogData.tipText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.tipText);
    }
    if (dialogData.hintText != null && !dialogData.hintText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.hintText);
    }
    if (dialogData.detailText != null && !dialogData.detailText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.detailText);
    }
    if (dialogData.extraText != null && !dialogData.extraText.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), dialogData.extraText);
    }
    return jsonObject;
  }
}
