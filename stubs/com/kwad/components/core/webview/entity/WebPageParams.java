// Stand-in for the ad SDK's data model com.kwad.components.core.webview.entity.WebPageParams (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.entity;

public class WebPageParams extends com.kwad.sdk.core.response.a.a {
    public String params;
    public String title;
    public String url;
}
