// Stand-in for the ad aggregation SDK's holder of a loaded CSJ/GroMore rewarded video (not served by any
// registry): the network's ad and the request id it answered.
package com.cloud.step.walk;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardAdHolder {
    public final Object ad;
    public String tid;

    public RewardAdHolder(TTRewardVideoAd ad) {
        this.ad = ad;
    }
}
