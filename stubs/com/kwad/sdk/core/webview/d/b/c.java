// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.d.b.c (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.d.b;

public class c extends com.kwad.sdk.core.response.a.a {
    public String WA;
    public int aCS;
    public com.kwad.sdk.core.webview.d.b.b aCT;
}
