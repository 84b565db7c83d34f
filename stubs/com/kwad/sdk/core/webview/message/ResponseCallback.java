// Stand-in for the ad SDK's missing JS-bridge answer callback (com.kwad); com.kwad.sdk.core.webview.c.c is its short name.
package com.kwad.sdk.core.webview.message;

import com.kwad.sdk.core.JsonModel;

public interface ResponseCallback extends com.kwad.sdk.core.webview.c.c {
    void onSuccess(JsonModel result);

    void onError(int code, String msg);

    @Override
    default void a(JsonModel result) {
        onSuccess(result);
    }
}
