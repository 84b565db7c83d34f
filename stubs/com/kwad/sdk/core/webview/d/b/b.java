// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.d.b.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.d.b;

public class b extends com.kwad.sdk.core.response.a.a {
}
