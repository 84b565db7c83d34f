/*
 * Parses a page request into GetDataParams, sends it through a WebCardRequest and relays the
 * outcome to the page's callback. handle stores the callback in a field and onDestroy clears it.
 * The success and error paths check that field, so a result that arrives after onDestroy is
 * dropped. A request string that is not valid JSON is answered with onError(-1, ...), and the
 * exception is logged.
 */
package com.kwad.sdk.core.webview.handler;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.core.webview.message.ResponseCallback;
import com.kwad.sdk.core.webview.message.WebHandler;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.WebCardRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetDataHandler implements WebHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @KsJson
    public static final class GetDataParams extends BaseJsonModel implements JsonModel {
        public String url;
        public String method;
        public String params;
    }

    private ResponseCallback callback;

    @Override
    public final void onDestroy() {
        callback = null;
    }

    @Override
    public final void handle(String str, @NonNull ResponseCallback responseCallback) {
        // Stored before parsing so that both the JSON error path and the request guards see this
        // callback; a later handle call replaces it.
        callback = responseCallback;

        final GetDataParams params = new GetDataParams();
        try {
            JSONObject json = new JSONObject(str);
            params.parseJson(json);

            // The callback is also passed directly. The guards below only test whether the field
            // is non-null, so each result goes to the callback of its own call even after a later
            // call has replaced the field.
            requestData(params, responseCallback);
        } catch (JSONException e) {
            // Copied into a local so the null check and the call use the same value.
            ResponseCallback cb = callback;
            if (cb != null) {
                cb.onError(-1, StringDecoder.decode(""));
            }
            AdLogger.printStackTraceOnly(e);
        }
    }

    private void requestData(GetDataParams params, final ResponseCallback requestCallback) {
        final WebCardRequest request = new WebCardRequest();
        request.request(params, new WebCardRequest.Callback() {
            @Override
            public final void onSuccess(@NonNull WebCardGetDataResponse response) {
                if (callback != null) {
                    requestCallback.onSuccess(response);
                }
            }

            @Override
            public final void onError(int code, String str) {
                if (callback != null) {
                    requestCallback.onError(code, str);
                }
            }
        });
    }
}
