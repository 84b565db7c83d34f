// Stand-in for the ad SDK's data model com.kwad.components.ad.reward.k.t.a (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.reward.k.t;

public class a extends com.kwad.sdk.core.response.a.a {
    public boolean xq;
}
