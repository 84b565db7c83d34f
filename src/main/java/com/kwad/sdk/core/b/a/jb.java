/*
 * Copies three boolean switches between a StatusInfo.SplashStyleControl and a JSONObject through
 * the d_2 interface. Reading sets each flag from its key, with false when the key is missing, and
 * ignores a null object. Writing adds only the true flags, so reading its output gives back the
 * same values.
 */
package com.kwad.sdk.core.b.a;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

/**
 * Reads and writes {@link StatusInfo.SplashStyleControl} as JSON.
 */
public final class jb implements d_2 {
  /**
   * Casting to SplashStyleControl throws ClassCastException for any other model type.
   */
  @Override
  public final void a(b_2 jsonModel, JSONObject json) {
    a((StatusInfo.SplashStyleControl) jsonModel, json);
  }

  @Override
  public final JSONObject b(b_2 jsonModel, JSONObject json) {
    return b((StatusInfo.SplashStyleControl) jsonModel, json);
  }

  private static void a(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
    if (json == null) {
      return;
    }
    // optBoolean returns false when the key is missing, so an absent flag reads as off.
    splashStyleControl.disableShake = json.optBoolean(StringDecoder.decode(""));
    splashStyleControl.disableRotate = json.optBoolean(StringDecoder.decode(""));
    splashStyleControl.disableSlide = json.optBoolean(StringDecoder.decode(""));
  }

  /**
   * Uses the caller's object when given, or a new one for null.
   */
  private static JSONObject b(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // False flags are omitted, since reading a missing key already yields false.
    if (splashStyleControl.disableShake) {
      t.putValue(json, StringDecoder.decode(""), splashStyleControl.disableShake);
    }
    if (splashStyleControl.disableRotate) {
      t.putValue(json, StringDecoder.decode(""), splashStyleControl.disableRotate);
    }
    if (splashStyleControl.disableSlide) {
      t.putValue(json, StringDecoder.decode(""), splashStyleControl.disableSlide);
    }
    return json;
  }
}
