// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.AdPositionInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class AdPositionInfo extends com.kwad.sdk.core.response.a.a {
    public boolean enabled;
    public long interval;
    public int limit;
    public long posId;
    public int style;
    public int type;
}
