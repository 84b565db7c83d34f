// Stand-in for the ad aggregation SDK's CSJ/GroMore rewarded-video listener (not served by any registry): hands
// the network's callbacks on to GromoreRewardAd.
package com.cloud.step.walk;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private final GromoreRewardAd loader;
    private final String tid;
    private final RewardAdHolder holder;

    public RewardInteractionListener(GromoreRewardAd loader, String tid, RewardAdHolder holder) {
        this.loader = loader;
        this.tid = tid;
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
        GromoreRewardAd.notifyAdShow(loader, holder, false, null);
    }

    @Override
    public void onAdVideoBarClick() {
        GromoreRewardAd.notifyAdClicked(loader, holder, false, null);
    }

    @Override
    public void onAdClose() {
        GromoreRewardAd.notifyAdClose(loader, holder, tid);
    }

    @Override
    public void onVideoComplete() {
        GromoreRewardAd.notifyVideoComplete(loader, holder, null);
    }

    @Override
    public void onVideoError() {
        GromoreRewardAd.notifyAdError(loader, holder, 0, "video error", tid);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        GromoreRewardAd.notifyRewardedVideo(loader, holder, isRewardValid, rewardType, null);
    }

    @Override
    public void onSkippedVideo() {
        GromoreRewardAd.notifyVideoSkip(loader, holder, null);
    }
}
