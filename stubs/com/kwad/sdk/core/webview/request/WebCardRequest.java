// Stand-in for the ad SDK's missing web card data request (com.kwad): fetches the page's url off the main thread
// (a POST with the page's JSON params when it asks for one) and answers with the body or the failure.
package com.kwad.sdk.core.webview.request;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.network.HttpResponse;
import com.kwad.sdk.core.network.http.HttpUtils;
import com.kwad.sdk.core.webview.handler.GetDataHandler;

import org.json.JSONObject;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebCardRequest {
    private static final ExecutorService requests = Executors.newCachedThreadPool();

    public interface Callback {
        void onSuccess(@NonNull WebCardGetDataResponse response);

        void onError(int code, String msg);
    }

    public void request(GetDataHandler.GetDataParams params, Callback callback) {
        requests.execute(() -> {
            try {
                HttpResponse response = "POST".equalsIgnoreCase(params.method)
                        ? HttpUtils.doPost(params.url, null, new JSONObject(params.params == null ? "{}" : params.params))
                        : HttpUtils.doGet(params.url, null);
                if (response != null && response.code == 200) {
                    callback.onSuccess(new WebCardGetDataResponse(response.body));
                } else {
                    callback.onError(response == null ? -1 : response.code, response == null || response.exception == null ? "" : response.exception.getMessage());
                }
            } catch (Exception e) {
                callback.onError(-1, e.getMessage());
            }
        });
    }
}
