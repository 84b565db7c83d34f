// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.AdStatusInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class AdStatusInfo extends com.kwad.sdk.core.response.a.a {
    public long downloadFinishTime;
    public long downloadSize;
    public int downloadType;
    public long loadDataTime;
    public boolean loadFromCache;
}
