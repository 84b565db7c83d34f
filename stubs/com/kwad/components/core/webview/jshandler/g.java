// Stand-in for the ad SDK's missing page listener com.kwad.components.core.webview.jshandler.g: the page registers with a
// call, and each state handed to it is sent to the page.
package com.kwad.components.core.webview.jshandler;

import androidx.annotation.NonNull;

public class g extends com.kwad.components.core.webview.b.a.w {
    public void a(com.kwad.sdk.core.response.a.a state) {
        b(state);
    }

    @NonNull
    @Override
    public String getKey() {
        return "";
    }
}
