// Stand-in for the ad SDK's data model com.kwad.sdk.internal.api.AdLabelImpl (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.internal.api;

public class AdLabelImpl extends com.kwad.sdk.core.response.a.a {
    public String channel;
    public long cpmBidFloor;
    public String historyTitle;
    public String postTitle;
    public String prevTitle;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
