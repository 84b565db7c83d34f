// Stand-in for the ad SDK's data model com.kwad.sdk.a.a.a.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.a.a.a;

public class a extends com.kwad.sdk.core.response.a.a {
    public int Zn;
    public long gJ;
}
