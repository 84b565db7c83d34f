// Stand-in for the ad SDK's data model com.kwad.components.core.webview.jshandler.b.b_2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.jshandler.b;

public class b_2 extends com.kwad.sdk.core.response.a.a {
    public String packageName;
}
