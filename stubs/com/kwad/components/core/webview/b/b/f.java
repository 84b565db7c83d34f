// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.f (missing from the tree): what the bridge sends or reads.
package com.kwad.components.core.webview.b.b;

public class f extends com.kwad.sdk.core.response.a.a {
    public int Zp;
}
