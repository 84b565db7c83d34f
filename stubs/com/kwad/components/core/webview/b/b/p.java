// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.p (missing from the tree): what the bridge sends or reads.
package com.kwad.components.core.webview.b.b;

public class p extends com.kwad.sdk.core.response.a.a {

}
