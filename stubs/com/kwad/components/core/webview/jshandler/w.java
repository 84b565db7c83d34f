// Stand-in for the ad SDK's missing JS-bridge handler of a card's actions com.kwad.components.core.webview.jshandler.w:
// the page names an action by its type (K; 1 closes the card).
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.e.d.c;
import com.kwad.components.core.webview.b.i;
import com.kwad.sdk.core.webview.b_2;

import org.json.JSONException;
import org.json.JSONObject;

public class w implements com.kwad.sdk.core.webview.c.a {
    protected final b_2 webEnv;
    protected final c downloadHelper;
    protected final i cardRender;

    public w(b_2 webEnv, c downloadHelper, i cardRender) {
        this.webEnv = webEnv;
        this.downloadHelper = downloadHelper;
        this.cardRender = cardRender;
    }

    public void K(int type) {
    }

    @Override
    public void a(String data, @NonNull com.kwad.sdk.core.webview.c.c callback) {
        try {
            K(new JSONObject(data).optInt("type"));
        } catch (JSONException e) {
            com.kwad.sdk.core.log.AdLogger.printStackTraceOnly(e);
        }
    }

    @NonNull
    @Override
    public String getKey() {
        return "cardAction";
    }

    @Override
    public void onDestroy() {
    }
}
