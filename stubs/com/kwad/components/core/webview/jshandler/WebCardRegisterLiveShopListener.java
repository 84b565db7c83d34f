// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo extends com.kwad.sdk.core.response.a.a {
        public String price;
        public int status;
        public String title;
        public String url;
    }
}
