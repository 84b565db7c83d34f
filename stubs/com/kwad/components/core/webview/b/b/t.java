// Stand-in for the ad SDK's data model com.kwad.components.core.webview.b.b.t (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.webview.b.b;

public class t extends com.kwad.sdk.core.response.a.a {
    public boolean Kv;
    public boolean ZA;
    public long ZB;
    public int showTime;
}
