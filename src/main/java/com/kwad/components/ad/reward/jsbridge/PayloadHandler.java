/*
 * Parses each incoming JSON string into a new p object and passes it to the listener set through
 * setListener; onDestroy clears that listener.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.b.p;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadHandler implements com.kwad.sdk.core.webview.c.a {
    private Listener listener;

    public interface Listener {
        void onPayload(p payload);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        // Parsing runs before the listener check, so it runs even when no listener is set. Invalid
        // JSON is printed and dropped with no callback.
        p payload = new p();
        try {
            payload.parseJson(new JSONObject(str));
            // The field is read into a local once, so the null check and the call use the same
            // reference.
            Listener listener = this.listener;
            if (listener != null) {
                listener.onPayload(payload);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
