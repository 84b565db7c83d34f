// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.handler.model.ViewRectInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.handler.model;

public class ViewRectInfo extends com.kwad.sdk.core.response.a.a {
    public int height;
    public int width;
    public double x;
    public double y;
}
