// Stand-in for the ad SDK's missing playable-state types com.kwad.components.core.webview.jshandler.ap: the playable
// ad's state (sent to the page) and the listener that hears it.
package com.kwad.components.core.webview.jshandler;

public final class ap {
    public static class a extends com.kwad.sdk.core.response.a.a {
        public int status;
    }

    public interface b {
        void a(a state);
    }
}
