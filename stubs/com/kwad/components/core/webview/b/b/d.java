// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.d (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class d extends com.kwad.sdk.core.response.a.a {
    public boolean Zo;
}
