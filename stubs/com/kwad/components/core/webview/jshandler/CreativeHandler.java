// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.CreativeHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class CreativeHandler {
    public static class CreativeInfo extends com.kwad.sdk.core.response.a.a {
        public int adStyle;
        public long creativeId;
    }
}
