// Stand-in for the ad aggregation SDK's base of its network adapters (not served by any registry): one adapter
// loads and shows the ads of one network slot (Ssp.Pid). The adapter reports the network's callbacks through
// the on* methods; the loader hands them on to the load listener and to the show listener
// (FunAdInteractionListener) of the app's slot.
package com.milavia.ad.sdk.internal.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.util.Map;

public abstract class PidLoader {
    public interface LoadListener {
        void onLoaded(PidLoader loader);

        void onError(int code, String message);
    }

    public final FunAdType mAdType;
    public final Ssp.Pid mPid;
    private String sid;
    private Object loadedAd;
    private LoadListener loadListener;
    private FunAdInteractionListener showListener;

    protected PidLoader(FunAdType adType, Ssp.Pid pid) {
        this.mAdType = adType;
        this.mPid = pid;
    }

    public abstract void loadInternal(Context context, FunAdSlot adSlot);

    public abstract boolean showInternal(Activity activity, ViewGroup container, String sid, Object ad);

    public abstract void destroyInternal(Object ad);

    public final void load(Context context, FunAdSlot adSlot, LoadListener listener) {
        sid = adSlot.getSid();
        loadListener = listener;
        loadInternal(context, adSlot);
    }

    /** Shows the loaded ad; false if there is none or the network refused. */
    public final boolean show(Activity activity, ViewGroup container, FunAdInteractionListener listener) {
        Object ad = loadedAd;
        if (ad == null) return false;
        loadedAd = null;
        showListener = listener;
        return showInternal(activity, container, sid, ad);
    }

    public final void destroy(Object ad) {
        destroyInternal(ad);
    }

    public String getTid(String timestamp) {
        return mPid.pid + "-" + timestamp;
    }

    public void onLoadStart(FunAdSlot adSlot, String tid) {
        LogPrinter.d("load %s %s", adSlot.getSid(), tid);
    }

    public void onError(int code, String message, String tid) {
        LogPrinter.e("load error " + code + " " + message + " " + tid);
        if (loadListener != null) loadListener.onError(code, message);
    }

    public void onError(String message, String tid) {
        onError(0, message, tid);
    }

    public void onAdLoaded(Object ad, String... tids) {
        loadedAd = ad;
        if (loadListener != null) loadListener.onLoaded(this);
    }

    public void onShowStart(Object ad, String... tids) {
        LogPrinter.d("show %s", sid);
    }

    public void onAdShow(Object ad, boolean isPlayAgain, String... tids) {
        if (showListener != null) showListener.onAdShow(sid, mPid.pid, first(tids));
    }

    public void onAdShow(Object ad, boolean isPlayAgain, Map extra) {
        onAdShow(ad, isPlayAgain);
    }

    public void onAdClicked(Object ad, boolean isPlayAgain, String... tids) {
        if (showListener != null) showListener.onAdClicked(sid, mPid.pid, first(tids));
    }

    public void onAdClicked(Object ad, boolean isPlayAgain, Map extra) {
        onAdClicked(ad, isPlayAgain);
    }

    public void onRewardedVideo(Object ad, boolean verified, int code, Map extra) {
        if (verified && showListener != null) showListener.onRewardedVideo(sid, mPid.pid, null);
    }

    public void onVideoComplete(Object ad, Map extra) {
        LogPrinter.d("video complete %s", sid);
    }

    public void onVideoSkip(Object ad, Map extra) {
        LogPrinter.d("video skipped %s", sid);
    }

    public void onAdClose(Object ad, String tid) {
        if (showListener != null) showListener.onAdClose(sid);
    }

    public void onAdError(Object ad, int code, String message, String tid) {
        LogPrinter.e("show error " + code + " " + message + " " + tid);
        if (showListener != null) showListener.onAdError(sid);
    }

    private static String first(String[] tids) {
        return tids == null || tids.length == 0 ? null : tids[0];
    }
}
