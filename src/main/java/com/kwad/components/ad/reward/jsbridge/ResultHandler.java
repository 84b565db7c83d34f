/*
 * Reads an enabled flag from each incoming JSON string and reports it to onResult on the UI
 * thread. onResult does nothing here, so a subclass overrides it to act on the flag.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.utils.bm;

import org.json.JSONObject;

public class ResultHandler implements com.kwad.sdk.core.webview.c.a {

    @KsJson
    public static class ResultParams extends com.kwad.sdk.core.response.a.a {
        public boolean enabled;
    }

    @Override
    public final void a(final String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        bm.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // Any parse failure, malformed JSON included, is swallowed and reported as false,
                // so each message leads to one onResult call.
                boolean enabled = false;
                try {
                    ResultParams resultParams = new ResultParams();
                    resultParams.parseJson(new JSONObject(str));
                    enabled = resultParams.enabled;
                } catch (Exception unused) {
                }
                ResultHandler.this.onResult(enabled);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    public void onResult(boolean enabled) {
    }

    @Override
    public final void onDestroy() {
    }
}
