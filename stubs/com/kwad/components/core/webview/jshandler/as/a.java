// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.as.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.as;

public class a extends com.kwad.sdk.core.response.a.a {
    public int status;
}
