/*
 * Reads one integer field from each incoming JSON string and passes it to the Listener given at
 * construction; onDestroy clears the listener, so later messages are ignored.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexHandler implements com.kwad.sdk.core.webview.c.a {
    private Listener listener;

    public interface Listener {
        void onIndex(int i);
    }

    public IndexHandler(Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        Listener listener = this.listener;
        if (listener != null) {
            // Stays 0 when the string is not valid JSON, and optInt also gives 0 for a missing
            // field, so the listener is still called, with 0.
            int i = 0;
            try {
                i = new JSONObject(str).optInt(StringDecoder.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onIndex(i);
        }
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
}
