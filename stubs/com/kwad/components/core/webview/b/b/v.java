// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.v (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class v extends com.kwad.sdk.core.response.a.a {
    public int ZD;
}
