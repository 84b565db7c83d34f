/*
 * Bridge handler for a page call: it parses the call's JSON parameters into a reward count model b
 * and passes it to the d callback on the UI thread. onDestroy clears the callback so later calls
 * or pending runnables do nothing.
 */
package com.kwad.components.ad.reward.state;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.reward.state.b;
import com.kwad.components.ad.reward.state.d;
import com.kwad.sdk.utils.bm;

import org.json.JSONException;
import org.json.JSONObject;

public final class RewardCallbackJsHandler implements com.kwad.sdk.core.webview.c.a {
    private d callback;

    public RewardCallbackJsHandler(d kSWebViewH5CallJavaScriptListener) {
        callback = kSWebViewH5CallJavaScriptListener;
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        callback = null;
    }

    @Override
    public final void a(String paramsString, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {

        try {
            // Invalid JSON only prints the stack trace; the callback is not invoked and
            // responseCallback is never answered.
            final b rewardCountModel = new b();
            rewardCountModel.parseJson(new JSONObject(paramsString));

            bm.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the runnable because onDestroy may clear the field between
                    // posting and running.
                    if (callback != null) {
                        callback.a(rewardCountModel);
                    }
                }
            });

        } catch (JSONException e) {
            com.kwad.sdk.core.e.c.printStackTraceOnly(e);
        }
    }
}
