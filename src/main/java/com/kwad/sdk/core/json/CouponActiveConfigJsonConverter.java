/*
 * Converts SdkConfigData.CouponActiveConfig, made of three integers, three strings and three
 * nested models, to and from JSON. Parsing reads the scalars with optInt or optString and blanks
 * any string that came back as the text "null". It then builds new TemplateConfig and ActivityInfo
 * instances, which parse their own sub-objects. Writing skips zero numbers and null or empty
 * strings, then passes each nested model to JsonUtils.putModel without checking it.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;

import org.json.JSONObject;

public final class CouponActiveConfigJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    // A model that is not a CouponActiveConfig makes this cast throw ClassCastException.
    fillFromJson((SdkConfigData.CouponActiveConfig) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((SdkConfigData.CouponActiveConfig) object, json);
  }

  private static void fillFromJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
    // A null source leaves every field of the model unchanged.
    if (jsonObject == null) {
      return;
    }
    couponActiveConfig.popUpShowTimeSeconds = jsonObject.optInt(StringDecoder.decode(""));
    couponActiveConfig.title = jsonObject.optString(StringDecoder.decode(""));
    // For a JSON null, org.json's optString returns the text "null". This check turns that text,
    // and a literal "null" string too, into an empty title.
    if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
      couponActiveConfig.title = "";
    }
    couponActiveConfig.secondTitle = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
      couponActiveConfig.secondTitle = "";
    }
    couponActiveConfig.bottomTitle = jsonObject.optString(StringDecoder.decode(""));
    if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
      couponActiveConfig.bottomTitle = "";
    }
    couponActiveConfig.videoThreshold = jsonObject.optInt(StringDecoder.decode(""));
    couponActiveConfig.videoSeconds = jsonObject.optInt(StringDecoder.decode(""));
    // A new TemplateConfig is assigned even when the key is absent, so this field is not null
    // after parsing. Any earlier instance is replaced, not updated.
    couponActiveConfig.couponOpenConfig = new TemplateConfig();
    couponActiveConfig.couponOpenConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    couponActiveConfig.couponInfoConfig = new TemplateConfig();
    couponActiveConfig.couponInfoConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    couponActiveConfig.activityInfo = new ActivityInfo();
    couponActiveConfig.activityInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
  }

  private static JSONObject toJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jsonObject) {
    // Passing an existing object lets the caller merge these keys into it; passing null starts a
    // new one.
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (couponActiveConfig.popUpShowTimeSeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.popUpShowTimeSeconds);
    }
    // Empty and null strings are treated alike and left out, which matches what parsing yields for
    // a missing key.
    if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.title);
    }
    if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.secondTitle);
    }
    if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.bottomTitle);
    }
    if (couponActiveConfig.videoThreshold != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.videoThreshold);
    }
    if (couponActiveConfig.videoSeconds != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), couponActiveConfig.videoSeconds);
    }
    // Unlike the scalars above, nested models are passed on without a default-value check.
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), couponActiveConfig.couponOpenConfig);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), couponActiveConfig.couponInfoConfig);
    com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, StringDecoder.decode(""), couponActiveConfig.activityInfo);
    return jsonObject;
  }
}
