/*
 * Pushes a status to the page: a page call stores its response callback, reportStatus sends a
 * fixed status through it as a StatusPayload, and onDestroy drops the callback so later reports
 * send nothing.
 */
package com.kwad.components.ad.reward.state;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;

/**
 * 向 js 端回传状态
 */
public final class RewardStatusJsHandler implements com.kwad.sdk.core.webview.c.a {
    private com.kwad.sdk.core.webview.c.c callback;
    private String TAG;

    public RewardStatusJsHandler() {
        // The hash code in the tag distinguishes instances in logs.
        TAG = StringDecoder.decode("") + hashCode();
        com.kwad.sdk.core.e.c.d(TAG, StringDecoder.decode(""));
    }

    private void sendStatus(String status) {
        // A null or empty status, or no registered callback, sends nothing.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        if (callback != null) {
            StatusPayload statusPayload = new StatusPayload();
            statusPayload.status = status;
            callback.a(statusPayload);
        }
    }

    @Override
    public final void a(String paramsString, @NonNull com.kwad.sdk.core.webview.c.c responseCallback) {
        com.kwad.sdk.core.e.c.d(TAG, StringDecoder.decode("") + responseCallback);
        // Each call replaces the stored callback; paramsString is not read.
        callback = responseCallback;
    }

    public final void reportStatus() {
        com.kwad.sdk.core.e.c.d(TAG, StringDecoder.decode(""));
        sendStatus(StringDecoder.decode(""));
    }

    @NonNull
    @Override
    public final String getKey() {
        return StringDecoder.decode("");
    }

    @Override
    public final void onDestroy() {
        com.kwad.sdk.core.e.c.d(TAG, StringDecoder.decode(""));
        callback = null;
    }

    /**
     * Serialized through its base type as an object with a single status field.
     */
    @KsJson
    public static class StatusPayload extends com.kwad.sdk.core.response.a.a {
        public String status;

    }
}
