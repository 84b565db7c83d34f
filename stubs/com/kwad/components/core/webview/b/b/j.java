// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.j (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class j extends com.kwad.sdk.core.response.a.a {
    public String data;
}
