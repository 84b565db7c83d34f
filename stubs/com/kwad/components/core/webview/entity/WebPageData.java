// Stand-in for the ad SDK's data model com.kwad.components.core.webview.entity.WebPageData (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.entity;

public class WebPageData extends com.kwad.sdk.core.response.a.a {
    public int loadStatus;
    public String loadedUrl;
    public String requestUrl;
    public String title;
}
