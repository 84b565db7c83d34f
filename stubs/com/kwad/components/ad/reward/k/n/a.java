// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.k.n.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.k.n;

public class a extends com.kwad.sdk.core.response.a.a {
    public String name;
}
