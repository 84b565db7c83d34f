// Stand-in for the ad aggregation SDK's record of a shown ad's creative (not served by any registry): the ad's
// data as the network delivered it.
package com.milavia.ad.sdk.internal.api.ripper;

import org.json.JSONObject;

public class RippedAd {
    public final JSONObject data;

    public RippedAd(JSONObject data) {
        this.data = data;
    }
}
