// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.b.a.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.b.a;

public class a extends com.kwad.sdk.core.response.a.a {
}
