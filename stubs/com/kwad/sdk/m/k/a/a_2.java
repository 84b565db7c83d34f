// Stand-in for the ad SDK's data model com.kwad.sdk.m.k.a.a_2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.m.k.a;

public class a_2 extends com.kwad.sdk.core.response.a.a {
    public String aQQ;
    public String aQR;
}
