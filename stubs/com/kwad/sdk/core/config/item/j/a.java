// Stand-in for the ad SDK's data model com.kwad.sdk.core.config.item.j.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.config.item.j;

public class a extends com.kwad.sdk.core.response.a.a {
    public int aqp;
    public int aqq;
}
