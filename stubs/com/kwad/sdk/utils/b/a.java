// Stand-in for the ad SDK's data model com.kwad.sdk.utils.b.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.utils.b;

public class a extends com.kwad.sdk.core.response.a.a {
    public int aPJ;
    public int aPK;
    public int aPL;
}
