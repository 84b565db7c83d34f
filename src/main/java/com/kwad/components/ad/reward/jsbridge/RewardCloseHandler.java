/*
 * Parses each incoming JSON string into CloseParams. When its action field equals a decoded
 * constant, a task is posted to the UI thread that calls bJ() on the presenter's oD. onDestroy
 * drops the presenter, and any failure while parsing is swallowed.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.h_2;
import com.kwad.sdk.utils.bm;

import org.json.JSONObject;

public final class RewardCloseHandler implements com.kwad.sdk.core.webview.c.a {
    private h_2 presenter;

    public RewardCloseHandler(h_2 rewardPresenter) {
        this.presenter = rewardPresenter;
    }

    public static h_2 getPresenter(RewardCloseHandler handler) {
        return handler.presenter;
    }

    private void closeOnUiThread() {
        bm.postOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The presenter is checked when the task runs, not when it is posted, so a match
                // that is still queued when onDestroy runs does nothing.
                if (RewardCloseHandler.this.presenter != null) {
                    RewardCloseHandler.this.presenter.oD.bJ();
                }
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        this.presenter = null;
    }

    @Override
    public final void a(String str, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        try {
            CloseParams closeParams = new CloseParams();
            closeParams.parseJson(new JSONObject(str));
            // Calling equals on the constant means a missing action (null) simply fails to match
            // rather than throwing.
            if (StringDecoder.decode("").equals(closeParams.action)) {
                closeOnUiThread();
            }
        } catch (Throwable unused) {
        }
    }

    @KsJson
    public static class CloseParams extends com.kwad.sdk.core.response.a.a {
        public String action;
        public String extra;
        public String type;
    }
}
