/*
 * Loads and shows splash-screen ads through the splash SDK's load manager. loadInternal builds a
 * scene from the numeric pid, derives a tid from the current time, reports load start and requests
 * a splash ad. A non-null ad is wrapped in a holder carrying the tid and reported loaded. A null
 * ad is reported as no fill, and an SDK error or a missing load manager is reported as an error.
 * showInternal gets the ad's view, with a listener bound to this adapter and the holder, and puts
 * it in place of the container's content. The static notify methods forward to the inherited
 * callbacks.
 */
package com.cloud.step.walk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.ripper.AdRipper;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdapter extends KuaishouBaseLoader {

    public SplashAdapter(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.SPLASH), pid, true, false, true);
    }

    @Override
    public AdRipper createAdRipper(Ssp.Pid mPid) {
        return new KuaishouSplashRipper(mPid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        // Long.parseLong throws a NumberFormatException if the pid is not a decimal number, and
        // this happens before load start is reported.
        KsScene kuaishouScene = new KsScene.Builder(Long.parseLong(mPid.pid)).build();
        // The current time in milliseconds is passed to getTid as a string. Every callback below
        // captures the resulting tid, and it is also stored in the holder.
        final String tid = getTid(String.valueOf(System.currentTimeMillis()));
        onLoadStart(adSlot, tid);
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadSplashScreenAd(kuaishouScene, new KsLoadManager.SplashScreenAdListener() {

                @Override
                public void onRequestResult(int i) {
                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
                    LogPrinter.e("KSSplashAd onSplashScreenAdLoad");
                    if (ksSplashScreenAd != null) {
                        KuaishouSplashAdHolder adHolder = new KuaishouSplashAdHolder(ksSplashScreenAd);
                        adHolder.tid = tid;
                        notifyLoaded(SplashAdapter.this, adHolder, tid);
                    } else {
                        LogPrinter.e("onSplashScreenAdLoad error: ad is null or empty");
                        // A null ad goes to onError with a fixed code and the message "No Fill",
                        // under the same tid.
                        notifyNoFill(SplashAdapter.this, -975312468, "No Fill", tid);
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    LogPrinter.e("KSSplashAd onError code: " + code + ", message: " + msg);
                    reportError(SplashAdapter.this, code, msg, tid);
                }
            });
        } else {
            // Without a load manager, the error is reported with an empty string and the tid
            // already used for load start.
            onError("", tid);
        }
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup container, String token, Object ad) {
        KuaishouSplashAdHolder kuaishouAdHolder = (KuaishouSplashAdHolder)ad;
        // The view is requested before onShowStart, so show start is reported only if getView
        // returns without throwing.
        View splashView = kuaishouAdHolder.ad.getView(activity, new KuaishouSplashListener(this, kuaishouAdHolder));
        onShowStart(kuaishouAdHolder, kuaishouAdHolder.tid);
        // Clearing the container first leaves the splash view as its only child.
        container.removeAllViews();
        container.addView(splashView);
        return true;

    }

    @Override
    public void destroyInternal(Object ad) {
        // Nothing is released here, and the cast only fails with a ClassCastException for a
        // non-holder object.
        KuaishouSplashAdHolder kuaishouAdHolder = (KuaishouSplashAdHolder)ad;
    }

    public static void notifyAdError(SplashAdapter adapter, Object ad, int code, String msg, String tid) {
        adapter.onAdError(ad, code, msg, tid);
    }

    public static void notifyClicked(SplashAdapter adapter, Object ad, boolean skippable, String... tids) {
        adapter.onAdClicked(ad, skippable, tids);
    }

    public static void notifyClose(SplashAdapter adapter, Object ad, String tid) {
        adapter.onAdClose(ad, tid);
    }

    /**
     * notifyDismiss and notifyClose both end in onAdClose, so a dismiss is reported as a close.
     */
    public static void notifyDismiss(SplashAdapter adapter, Object ad, String tid) {
        adapter.onAdClose(ad, tid);
    }

    public static void notifyLoaded(SplashAdapter adapter, Object ad, String... tids) {
        adapter.onAdLoaded(ad, tids);
    }

    public static void notifyNoFill(SplashAdapter adapter, int code, String message, String tid) {
        adapter.onError(code, message, tid);
    }

    public static void notifyShow(SplashAdapter adapter, Object ad, boolean skippable, String... tids) {
        adapter.onAdShow(ad, skippable, tids);
    }

    public static void reportError(SplashAdapter adapter, int i, String s, String tid) {
        adapter.onError(i, s, tid);
    }
}
