// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.WebViewInfoHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.webview.handler.model.WebViewInfoModel;

public class WebViewInfoHandler {
    public static class ResponseData extends com.kwad.sdk.core.response.a.a {
        public int code;
        public boolean enabled;
        public String message;
        public WebViewInfoModel webViewInfo;
    }
}
