/*
 * Copies a splash slide's settings between an AdMatrixInfo.SplashSlideInfo and a JSONObject
 * through the d_2 interface. The public pair casts the model and hands it to a private reader or
 * writer. The writer omits empty and zero values, and the reader's defaults restore them. The
 * nested DownloadTexts is always rebuilt on reading and always written.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdMatrixInfo.SplashSlideInfo} as JSON.
 */
public final class ja implements d_2 {
  /**
   * Casting to SplashSlideInfo throws ClassCastException for any other model type.
   */
  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
  }

  /**
   * A null json leaves all fields unchanged.
   */
  private static void a(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    splashSlideInfo.title = json.optString(StringDecoder.decode(""));
    // A JSON null or a missing key ends as "", never as null, so toString here cannot fail.
    if (splashSlideInfo.title.toString().equals(JSONObject.NULL.toString())) {
      splashSlideInfo.title = "";
    }
    splashSlideInfo.subtitle = json.optString(StringDecoder.decode(""));
    if (splashSlideInfo.subtitle.toString().equals(JSONObject.NULL.toString())) {
      splashSlideInfo.subtitle = "";
    }
    // Missing or non-numeric values read as 0.
    splashSlideInfo.style = json.optInt(StringDecoder.decode(""));
    splashSlideInfo.convertDistance = json.optInt(StringDecoder.decode(""));
    // A new DownloadTexts replaces the old one and parses the nested object, which may be null
    // when the key is absent.
    splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
    splashSlideInfo.downloadTexts.parseJson(json.optJSONObject(StringDecoder.decode("")));
  }

  /**
   * With a null argument a new object is built; otherwise the caller's object is filled and
   * returned.
   */
  private static JSONObject b(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // Empty or null strings and zero numbers are left out, because reading restores them as "" and
    // 0.
    if (!(splashSlideInfo.title == null || splashSlideInfo.title.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), splashSlideInfo.title);
    }
    if (!(splashSlideInfo.subtitle == null || splashSlideInfo.subtitle.equals(""))) {
      t.putValue(json, StringDecoder.decode(""), splashSlideInfo.subtitle);
    }
    if (splashSlideInfo.style != 0) {
      t.putValue(json, StringDecoder.decode(""), splashSlideInfo.style);
    }
    if (splashSlideInfo.convertDistance != 0) {
      t.putValue(json, StringDecoder.decode(""), splashSlideInfo.convertDistance);
    }
    // The nested texts are written on every call, with no empty check.
    t.a(json, StringDecoder.decode(""), splashSlideInfo.downloadTexts);
    return json;
  }
}
