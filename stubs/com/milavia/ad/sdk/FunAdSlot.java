// Stand-in for the ad aggregation SDK's ad request (not served by any registry): the slot id the app asks for and
// the extra data it hands to the ad network.
package com.milavia.ad.sdk;

public class FunAdSlot {
    private final String sid;
    private final String appExtraData;

    public FunAdSlot(String sid, String appExtraData) {
        this.sid = sid;
        this.appExtraData = appExtraData;
    }

    public String getSid() {
        return sid;
    }

    public String getAppExtraData() {
        return appExtraData;
    }
}
