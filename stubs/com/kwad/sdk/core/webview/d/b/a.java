// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.d.b.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.d.b;

public class a extends com.kwad.sdk.core.response.a.a {
    public String KE;
    public boolean Kv;
    public boolean WI;
    public int WK;
    public com.kwad.sdk.core.webview.d.b.c WL;
    public int aCP;
    public int aCQ;
    public boolean aCR;
    public int adStyle;
    public long creativeId;
    public int kg;
}
