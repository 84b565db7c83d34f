/*
 * Maps the seven display strings of CouponInfo to and from JSON. parseJson and toJson cast the
 * model and call private helpers. Every field is a string, so parsing uses optString and rewrites
 * "null" to an empty string, and writing leaves out null or empty values. A value written and read
 * back therefore survives, unless it is null, empty or the text "null"; all three come back as an
 * empty string.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.json.JSONObject;

public final class CouponInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    // The cast throws ClassCastException for any other JsonModel subtype.
    fillFromJson((CouponInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((CouponInfo) object, json);
  }

  private static void fillFromJson(CouponInfo couponInfo, JSONObject jsonObject) {
    // With no source object, the model is left exactly as it was.
    if (jsonObject == null) {
      return;
    }
    // optString gives an empty string for an absent key, so every field is overwritten on each
    // parse.
    couponInfo.displayName = jsonObject.optString(StringDecoder.decode(""));
    // The literal "null" that optString returns for a JSON null is replaced, so the field holds an
    // empty string instead.
    if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
      couponInfo.displayName = "";
    }
    couponInfo.displayTitle = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
      couponInfo.displayTitle = "";
    }
    couponInfo.displayValue = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
      couponInfo.displayValue = "";
    }
    couponInfo.displayBase = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
      couponInfo.displayBase = "";
    }
    couponInfo.displayType = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
      couponInfo.displayType = "";
    }
    couponInfo.displayActionWords = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
      couponInfo.displayActionWords = "";
    }
    couponInfo.displayDiscount = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
      couponInfo.displayDiscount = "";
    }
  }

  private static JSONObject toJson(CouponInfo couponInfo, JSONObject jsonObject) {
    // A null target is replaced by a new JSONObject, which is then returned; otherwise the keys
    // are added to the caller's object.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are skipped, so the output carries only fields that have content.
    if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayName);
    }
    if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayTitle);
    }
    if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayValue);
    }
    if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayBase);
    }
    if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayType);
    }
    if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayActionWords);
    }
    if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponInfo.displayDiscount);
    }
    return jsonObject;
  }
}
