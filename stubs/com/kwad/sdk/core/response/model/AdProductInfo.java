// Stand-in for the ad SDK's data model com.kwad.sdk.core.response.model.AdProductInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdProductInfo extends com.kwad.sdk.core.response.a.a {
    public List<CouponInfo> couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public SpikeInfo seckillInfo;
    public String volume;

    public boolean isCouponListEmpty() {
        return couponList == null || couponList.isEmpty();
    }

    public static class SpikeInfo extends com.kwad.sdk.core.response.a.a {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }
}
