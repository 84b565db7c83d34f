// Stand-in for the ad aggregation SDK's holder of a loaded CSJ/GroMore full-screen video (not served by any
// registry): the network's ad and the request id it answered.
package com.cloud.step.walk;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoAdHolder {
    public final TTFullScreenVideoAd ad;
    public String tid;

    public FullScreenVideoAdHolder(TTFullScreenVideoAd ad) {
        this.ad = ad;
    }
}
