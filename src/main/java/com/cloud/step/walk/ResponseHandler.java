/*
 * Adapts a raw response callback to DataCallback. A JSONObject response is parsed into
 * ResponseData, its value is stored as a long in the shared preferences, and the data is passed to
 * the delegate. Failures are forwarded to the delegate's onError.
 */
package com.cloud.step.walk;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class ResponseHandler implements ResponseCallback {

  public final DataCallback delegate;

  public ResponseHandler(DataCallback callback) {
    this.delegate = callback;
  }

  @Override
  public void onSuccess(@NonNull Object response) {
    if (response instanceof JSONObject) {
      ResponseData data = ResponseData.fromJson((JSONObject)response);
      AppPreferences preferences = AppPreferences.getInstance();
      preferences.prefs.edit().putLong("", data.value).apply();
      delegate.onSuccess(data);
    }
    delegate.onFailure(response.toString());
  }

  @Override
  public void onFailure(ErrorInfo errorInfo) {
    delegate.onError(errorInfo);
  }
}
