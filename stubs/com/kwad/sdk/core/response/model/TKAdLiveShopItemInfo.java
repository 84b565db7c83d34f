// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends com.kwad.sdk.core.response.a.a {
    public String imageUrl;
    public String itemId;
    public String price;
    public String title;
}
