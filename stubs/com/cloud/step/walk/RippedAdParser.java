// Stand-in for the ad aggregation SDK's parser of a GDT ad's creative data (not served by any registry): keeps
// the data as the network delivered it.
package com.cloud.step.walk;

import com.milavia.ad.sdk.internal.api.ripper.RippedAd;

import org.json.JSONObject;

public final class RippedAdParser {
    private RippedAdParser() {
    }

    public static RippedAd parse(JSONObject adJson) {
        return new RippedAd(adJson);
    }
}
