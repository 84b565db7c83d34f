/*
 * Reads and writes the four integer fields of AdInfo.ComplianceInfo as JSON. The two public
 * JsonParser methods cast the model and hand it to private static helpers. Parsing fills the
 * fields from an existing object. Writing adds each field, under the key from
 * StringDecoder.decode, only when it is non-zero.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class ComplianceInfoJsonConverter implements JsonParser {
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    fillFromJson((AdInfo.ComplianceInfo) object, json);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return toJson((AdInfo.ComplianceInfo) object, json);
  }

  private static void fillFromJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optInt yields 0 for an absent or non-numeric key, so a missing field is reset to 0 rather
    // than keeping its earlier value.
    complianceInfo.materialJumpType = jsonObject.optInt(StringDecoder.decode(""));
    complianceInfo.actionBarType = jsonObject.optInt(StringDecoder.decode(""));
    complianceInfo.describeBarType = jsonObject.optInt(StringDecoder.decode(""));
    complianceInfo.titleBarTextSwitch = jsonObject.optInt(StringDecoder.decode(""));
  }

  private static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero is what parsing gives for a missing key, so it is left out; parsing this output again
    // restores 0 for every omitted field.
    if (complianceInfo.materialJumpType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), complianceInfo.materialJumpType);
    }
    if (complianceInfo.actionBarType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), complianceInfo.actionBarType);
    }
    if (complianceInfo.describeBarType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), complianceInfo.describeBarType);
    }
    if (complianceInfo.titleBarTextSwitch != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, StringDecoder.decode(""), complianceInfo.titleBarTextSwitch);
    }
    return jsonObject;
  }
}
