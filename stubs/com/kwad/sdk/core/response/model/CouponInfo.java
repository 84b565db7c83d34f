// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.CouponInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

public class CouponInfo extends com.kwad.sdk.core.response.a.a {
    public String displayActionWords;
    public String displayBase;
    public String displayDiscount;
    public String displayName;
    public String displayTitle;
    public String displayType;
    public String displayValue;
}
