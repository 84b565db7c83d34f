// Stand-in for the ad SDK's data model com.kwad.sdk.i.b.b_2 (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.i.b;

public class b_2 extends com.kwad.sdk.core.response.a.a {
    public int aHc;
    public String aHd;
    public String aHe;
    public String aHf;
    public String aHg;
    public String aHh;
}
