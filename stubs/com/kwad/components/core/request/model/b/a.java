// Stand-in for the ad SDK's data model com.kwad.components.core.request.model.b.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.core.request.model.b;

public class a extends com.kwad.sdk.core.response.a.a {
    public int Rr;
    public int Rs;
    public int Rt;
    public int streamType;
}
