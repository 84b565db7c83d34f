// Stand-in for the ad SDK's data model com.kwad.components.ad.adbit.AdBid (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.components.ad.adbit;

public class AdBid extends com.kwad.sdk.core.response.a.a {
    public int bidEcpm;
    public long creativeId;
    public long ecpm;
    public String materialId;
    public String winNoticeUrl;
}
