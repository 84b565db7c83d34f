// Stand-in for the ad SDK's data model com.kwad.sdk.commercial.model.WebViewLoadMsg (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.a.a {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
}
