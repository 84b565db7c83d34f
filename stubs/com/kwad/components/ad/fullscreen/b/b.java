// Stand-in for the ad SDK's data model com.kwad.components.ad.fullscreen.b.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.fullscreen.b;

public class b extends com.kwad.sdk.core.response.a.a {
    public long gJ;
    public int gK;
}
