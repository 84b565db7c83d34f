// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.AdVideoPreCacheConfig (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig extends com.kwad.sdk.core.response.a.a {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
