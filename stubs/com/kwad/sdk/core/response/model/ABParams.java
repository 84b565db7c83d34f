// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.ABParams (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class ABParams extends com.kwad.sdk.core.response.a.a {
    public String drawActionBarTimes;
    public int playableStyle;
    public int showVideoAtH5;
    public int videoBlackAreaClick;
    public int videoBlackAreaNewStyle;
}
