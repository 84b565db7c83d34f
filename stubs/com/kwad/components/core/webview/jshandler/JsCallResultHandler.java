// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.JsCallResultHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class JsCallResultHandler {
    public static class JsCallResult extends com.kwad.sdk.core.response.a.a {
        public String errorMsg;
        public int status;
    }
}
