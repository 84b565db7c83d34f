// Stand-in for the ad aggregation SDK's Kuaishou splash listener (not served by any registry): hands the
// network's callbacks on to SplashAdapter; the end of the splash closes it.
package com.cloud.step.walk;

import com.kwad.sdk.api.KsSplashScreenAd;

public class KuaishouSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    private final SplashAdapter adapter;
    private final KuaishouSplashAdHolder holder;

    public KuaishouSplashListener(SplashAdapter adapter, KuaishouSplashAdHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdClicked() {
        SplashAdapter.notifyClicked(adapter, holder, false, holder.tid);
    }

    @Override
    public void onAdShowError(int code, String msg) {
        SplashAdapter.notifyAdError(adapter, holder, code, msg, holder.tid);
    }

    @Override
    public void onAdShowStart() {
        SplashAdapter.notifyShow(adapter, holder, false, holder.tid);
    }

    @Override
    public void onAdShowEnd() {
        SplashAdapter.notifyClose(adapter, holder, holder.tid);
    }

    @Override
    public void onSkippedAd() {
        SplashAdapter.notifyDismiss(adapter, holder, holder.tid);
    }
}
