// Stand-in for the ad SDK's missing JS-bridge handler of a card page's size com.kwad.components.core.webview.jshandler.ab:
// its answer a (width and height in dp) is filled by the card.
package com.kwad.components.core.webview.jshandler;

public final class ab {
    private ab() {
    }

    public static final class a extends com.kwad.sdk.core.response.a.a {
        public int width;
        public int height;
    }
}
