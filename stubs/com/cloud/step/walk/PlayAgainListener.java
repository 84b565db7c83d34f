// Stand-in for the ad aggregation SDK's CSJ/GroMore listener of a rewarded video's second viewing (not served by
// any registry): hands the network's callbacks on to GromoreRewardAd as play-again events.
package com.cloud.step.walk;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class PlayAgainListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private final GromoreRewardAd loader;
    private final String tid;
    private final RewardAdHolder holder;

    public PlayAgainListener(GromoreRewardAd loader, String tid, RewardAdHolder holder) {
        this.loader = loader;
        this.tid = tid;
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
        GromoreRewardAd.forwardAdShow(loader, holder, true, null);
    }

    @Override
    public void onAdVideoBarClick() {
        GromoreRewardAd.forwardAdClicked(loader, holder, true, null);
    }

    @Override
    public void onAdClose() {
        GromoreRewardAd.forwardAdClose(loader, holder, tid);
    }

    @Override
    public void onVideoComplete() {
        GromoreRewardAd.forwardVideoComplete(loader, holder, null);
    }

    @Override
    public void onVideoError() {
        GromoreRewardAd.forwardAdError(loader, holder, 0, "video error", tid);
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        GromoreRewardAd.forwardRewardedVideo(loader, holder, isRewardValid, rewardType, null);
    }

    @Override
    public void onSkippedVideo() {
        GromoreRewardAd.forwardVideoSkip(loader, holder, null);
    }
}
