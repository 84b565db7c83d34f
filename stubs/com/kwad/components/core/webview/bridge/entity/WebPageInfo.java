// Stand-in for the ad SDK's data model com.kwad.components.core.webview.bridge.entity.WebPageInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.bridge.entity;

public class WebPageInfo extends com.kwad.sdk.core.response.a.a {
    public boolean showProgress;
    public String title;
    public String url;
}
