// Stand-in for the ad SDK's data model com.kwad.sdk.core.webview.b.a.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.webview.b.a;

public class b extends com.kwad.sdk.core.response.a.a {
    public String aCw;
    public String aCy;
    public com.kwad.sdk.core.webview.b.a.a aCz;
    public String contentEncoding;
    public int status;
}
