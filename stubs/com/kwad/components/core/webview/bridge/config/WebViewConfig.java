// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.config.WebViewConfig (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.config;

public class WebViewConfig extends com.kwad.sdk.core.response.a.a {
    public int value;
}
