// Stand-in for the ad aggregation SDK's CSJ/GroMore full-screen video listener (not served by any registry):
// hands the network's callbacks on to FullScreenVideoAdapter.
package com.cloud.step.walk;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final FullScreenVideoAdapter adapter;
    private final FullScreenVideoAdHolder holder;

    public FullScreenVideoInteractionListener(FullScreenVideoAdapter adapter, FullScreenVideoAdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdShow() {
        FullScreenVideoAdapter.notifyShow(adapter, holder, false, holder.tid);
    }

    @Override
    public void onAdVideoBarClick() {
        FullScreenVideoAdapter.notifyClicked(adapter, holder, false, holder.tid);
    }

    @Override
    public void onAdClose() {
        FullScreenVideoAdapter.notifyClose(adapter, holder, holder.tid);
    }

    @Override
    public void onVideoComplete() {
        FullScreenVideoAdapter.notifyVideoComplete(adapter, holder, null);
    }

    @Override
    public void onSkippedVideo() {
        FullScreenVideoAdapter.notifyVideoSkip(adapter, holder, null);
    }
}
