// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.j.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.j;

public class b extends com.kwad.sdk.core.response.a.a {
    public int progress;
    public int status;
}
