/*
 * Handles the result of a config request for a SessionTracker, and both paths first clear the
 * tracker's pending flag. A failure, a response code other than 200, missing data, or a parsed
 * config that is null or whose status is not 1 all end in complete(false). An accepted config is
 * saved as a JSON string of its status and data in shared preferences. The registered listener is
 * then told the config is ready and an event is recorded, returning without calling complete.
 */
package com.cloud.step.walk;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigResponseHandler implements ApiClient.ResponseCallback {
  public final SessionTracker controller;

  public ConfigResponseHandler(SessionTracker controller) {
    this.controller = controller;
  }

  @Override
  public void onFailure(int code, String msg) {
    SessionTracker.setPending(controller, false);
    if (AppBootstrap.config.isLogEnabled()) {
      String message = StringDecoder.decode("") + code
          + StringDecoder.decode("") + msg;
      StringDecoder.decode("");
    }
    controller.complete(false);
  }

  @Override
  public void onSuccess(JSONObject response) {
    if (AppBootstrap.config.isLogEnabled()) {
      String message = StringDecoder.decode("") + response;
      StringDecoder.decode("");
    }
    SessionTracker.setPending(controller, false);
    int code = response.optInt(StringDecoder.decode(""));
    if (code == 200) {
      JSONObject data = response.optJSONObject(StringDecoder.decode(""));
      if (data != null) {
        CachedConfig config = CachedConfig.fromJson(data);
        if (config != null && config.status == 1) {
          if (DeviceUtils2.prefs == null) {
            // The preferences handle is created once and kept in the static DeviceUtils2.prefs, so
            // later responses reuse it.
            DeviceUtils2.prefs = AppBootstrap.config.getContext().getSharedPreferences(StringDecoder.decode(""), 0);
          }
          JSONObject tmp = null;
          try {
            tmp = new JSONObject();
            tmp.put(StringDecoder.decode(""), config.status);
            tmp.put(StringDecoder.decode(""), config.data);
          } catch (JSONException e) {
            e.printStackTrace();
            // Clearing tmp on a put failure keeps a partly built object from being saved.
            tmp = null;
          }
          if (tmp != null) {
            DeviceUtils2.prefs.edit().putString(StringDecoder.decode(""), tmp.toString()).apply();
          }
          EventListener listener = AppBootstrap.config.getListener();
          if (listener != null) {
            listener.onConfigReady();
          }
          AppBootstrap.trackEvent(StringDecoder.decode(""), null, false);
          return;
        }
      }
    }
    controller.complete(false);

  }
}
