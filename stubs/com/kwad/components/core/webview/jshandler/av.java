// Stand-in for the ad SDK's missing JS-bridge handler of a card page's lifecycle
// com.kwad.components.core.webview.jshandler.av: the card tells it the page resumed (rQ), showed (rR), paused (rS),
// hid (rT), came into sight (rU) or left it (rV); it keeps the last of these for the page.
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.c.c;

public class av implements com.kwad.sdk.core.webview.c.a {
    public static final int RESUMED = 1, SHOWN = 2, PAUSED = 3, HIDDEN = 4, IN_SIGHT = 5, OUT_OF_SIGHT = 6;
    private int state;

    public int getState() {
        return state;
    }

    public void rQ() {
        state = RESUMED;
    }

    public void rR() {
        state = SHOWN;
    }

    public void rS() {
        state = PAUSED;
    }

    public void rT() {
        state = HIDDEN;
    }

    public void rU() {
        state = IN_SIGHT;
    }

    public void rV() {
        state = OUT_OF_SIGHT;
    }

    @Override
    public void a(String data, @NonNull c callback) {
    }

    @NonNull
    @Override
    public String getKey() {
        return "pageLifecycle";
    }

    @Override
    public void onDestroy() {
    }
}
