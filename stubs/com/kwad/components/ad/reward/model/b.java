// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.model.b (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.model;

public class b extends com.kwad.sdk.core.response.a.a {
    public long jA;
    public int jB;
}
