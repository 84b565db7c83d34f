// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.h (missing from the tree): what the bridge sends or reads.
package com.kwad.components.core.webview.b.b;

public class h extends com.kwad.sdk.core.response.a.a {

}
