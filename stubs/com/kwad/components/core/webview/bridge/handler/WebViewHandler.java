// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.bridge.handler.WebViewHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.handler;

public class WebViewHandler {
    public static class WebViewResult extends com.kwad.sdk.core.response.a.a {
        public int errorCode;
        public String errorMsg;
        public int status;
    }
}
