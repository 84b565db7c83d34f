// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.c.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.c;

public class b extends com.kwad.sdk.core.response.a.a {
    public int rj;
    public int rk;
}
