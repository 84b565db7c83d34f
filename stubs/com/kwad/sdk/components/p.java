// Stand-in for the ad SDK's missing JS bridge com.kwad.sdk.components.p: the page's handlers by key; a message from the
// page goes to its handler (or to NoopHandler), and the handler's answer goes back to the page's callback function.
package com.kwad.sdk.components;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.message.ErrorResult;
import com.kwad.sdk.core.webview.message.NoopHandler;
import com.kwad.sdk.core.webview.message.ResponseCallback;
import com.kwad.sdk.core.webview.message.WebHandler;
import com.kwad.sdk.core.webview.message.WrappedResult;
import com.kwad.sdk.utils.bm;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class p {
    private final Map<String, WebHandler> handlers = new ConcurrentHashMap<>();
    private final WebView webView;

    public p(WebView webView) {
        this.webView = webView;
    }

    public final void c(WebHandler handler) {
        handlers.put(handler.getKey(), handler);
    }

    /** Called by the page: the handler's key, its data and the name of the function that gets the answer. */
    @JavascriptInterface
    public final void callHandler(String key, String data, final String callbackName) {
        WebHandler handler = handlers.get(key);
        if (handler == null) {
            handler = new NoopHandler();
        }
        handler.handle(data, new ResponseCallback() {
            @Override
            public void onSuccess(JsonModel result) {
                answer(callbackName, new WrappedResult(result).toJson());
            }

            @Override
            public void onError(int code, String msg) {
                answer(callbackName, new ErrorResult(code, msg).toJson());
            }
        });
    }

    private void answer(final String callbackName, final JSONObject result) {
        bm.runOnUiThread(() -> webView.evaluateJavascript(callbackName + "(" + JSONObject.quote(result.toString()) + ")", null));
    }

    public final void destroy() {
        for (WebHandler handler : handlers.values()) {
            handler.onDestroy();
        }
        handlers.clear();
    }
}
