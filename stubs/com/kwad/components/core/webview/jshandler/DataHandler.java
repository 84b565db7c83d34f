// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.components.core.webview.jshandler.DataHandler (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler;

public class DataHandler {
    public static class DataModel extends com.kwad.sdk.core.response.a.a {
        public String data;
    }
}
