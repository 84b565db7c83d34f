// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.model.WebViewConfig2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.model;

public class WebViewConfig2 extends com.kwad.sdk.core.response.a.a {
    public boolean enabled;
    public int type;
}
