// Stand-in for the ad SDK's missing reward config helper: the coupon settings of the remote config (RewardCouponConfig).
package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.model.AdInfo;

public final class RewardConfigHelper {
    private RewardConfigHelper() {
    }

    /** Whether the reward screen offers the ad's coupons on its own. */
    public static boolean isCouponEnabled(AdInfo adInfo) {
        return RewardCouponConfig.couponAutoShowEnabled.isEnabled();
    }

    /** How long the coupon dialog shows before it leaves (ms). */
    public static long getCouponShowDuration() {
        return RewardCouponConfig.couponDurationMillis.getIntValue();
    }
}
