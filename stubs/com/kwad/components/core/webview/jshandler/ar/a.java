// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.ar.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.ar;

public class a extends com.kwad.sdk.core.response.a.a {
    public double WQ;
    public int status;
}
