// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.q (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class q extends com.kwad.sdk.core.response.a.a {
    public boolean Zz;
    public int type;
}
