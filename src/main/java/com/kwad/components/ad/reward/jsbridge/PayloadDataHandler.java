/*
 * Parses each incoming JSON string into a new q object and hands it to the listener set through
 * setListener; onDestroy clears that listener.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.b.b.q;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadDataHandler implements com.kwad.sdk.core.webview.c.a {
    private Listener listener;

    public interface Listener {
        void onData(q data);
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
        // With no listener the string is not parsed at all. Invalid JSON is printed and dropped,
        // and the listener is not called for that message.
        if (this.listener != null) {
            q data = new q();
            try {
                data.parseJson(new JSONObject(str));
                this.listener.onData(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
