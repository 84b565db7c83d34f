/*
 * Loads and shows rewarded video ads through the mediation ad SDK for one placement. loadInternal
 * creates the native loader once and calls loadAd. loadAd tags the request with a tid derived from
 * the current time and builds the slot. On load it wraps the ad in a RewardAdHolder, attaches
 * interaction listeners and reports the ad as loaded. showInternal displays a holder from that
 * path, and destroyInternal releases its mediation manager. The static notify and forward methods
 * let other classes invoke this loader's callbacks.
 */
package com.cloud.step.walk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.util.Map;

public class GromoreRewardAd extends BaseRewardAdapter {

    public GromoreRewardAd(Ssp.Pid pid) {
        super(FunAdType.obtainType(pid, FunAdType.AdType.REWARD), pid);
    }

    @Override
    public void loadInternal(Context context, FunAdSlot adSlot) {
        // Created once and reused by later loads.
        if (adNative == null) {
            adNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        // An empty ext is passed, and loadAd does not read ext.
        loadAd(context, adSlot, "");
    }

    @Override
    public void loadAd(Context context, FunAdSlot adSlot, String ext) {
        // The same millisecond timestamp feeds both getTid and buildExtra, and tid is then
        // attached to every callback of this load.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String tid = getTid(timestamp);
        String mediaExtra = buildExtra(context, tid, timestamp, adSlot.getAppExtraData());
        onLoadStart(adSlot, tid);
        AdSlot.Builder builder = new AdSlot.Builder();
        // Orientation is 2 for horizontal placements and 1 otherwise. Sound is muted when video
        // sound is disabled in the SDK config. The media extra is sent both as the slot's media
        // extra and as an extra object of the mediation slot.
        AdSlot slot = builder.setCodeId(mPid.pid)
                .setSupportDeepLink(true)
                .setUserID(FunAdSdk.getFunAdConfig().userId)
                .setOrientation(mPid.isHorizontal ? 2 : 1)
                .setMediaExtra(mediaExtra)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(!FunAdSdk.getFunAdConfig().isVideoSoundEnable).
                        setExtraObject("gromoreExtra", mediaExtra).build())
                .build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            // Set once the ad loads, so a later error is only logged and not reported as a load
            // failure.
            boolean loaded;

            @Override
            public void onError(int code, String message) {
                LogPrinter.e("GmRewardVideoAd onError code: " + code + ", message: " + message);
                if (!loaded) {
                    GromoreRewardAd.this.onError(code, message, tid);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                loaded = true;
                LogPrinter.d();
                // The holder keeps the ad and tid together. Listeners are attached before
                // onAdLoaded so later callbacks find them in place.
                RewardAdHolder rewardAdHolder = new RewardAdHolder(ttRewardVideoAd);
                rewardAdHolder.tid = tid;
                onInvoked(rewardAdHolder);
                ttRewardVideoAd.setRewardPlayAgainInteractionListener(new PlayAgainListener(GromoreRewardAd.this, tid, rewardAdHolder));
                ttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(GromoreRewardAd.this, tid, rewardAdHolder));
                GromoreRewardAd.this.onAdLoaded(rewardAdHolder, new String[]{tid});
            }

            @Override
            public void onRewardVideoCached() {
                LogPrinter.d();
            }

            // The overload that receives the ad does nothing; only the no-argument one logs.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    @Override
    public void destroyInternal(Object adHolder) {
        // Expects a RewardAdHolder from loadAd. Only the mediation manager is destroyed, and only
        // when both the ad and the manager exist.
        RewardAdHolder rewardAdHolder = (RewardAdHolder) adHolder;
        if (rewardAdHolder.ad != null) {
            if (((TTRewardVideoAd) rewardAdHolder.ad).getMediationManager() != null)
                ((TTRewardVideoAd) rewardAdHolder.ad).getMediationManager().destroy();
        }
    }

    @Override
    public boolean showInternal(Activity activity, ViewGroup container, String pid, Object adHolder) {
        // Casts without checks, so the holder must come from this loader. A fresh download
        // listener is set before showing, and true is returned without waiting for display.
        RewardAdHolder rewardHolder = (RewardAdHolder) adHolder;
        onShowStart(rewardHolder, new String[]{rewardHolder.tid});
        ((TTRewardVideoAd) rewardHolder.ad).setDownloadListener(new DownloadListenerImpl(null));
        ((TTRewardVideoAd) rewardHolder.ad).showRewardVideoAd(activity);
        return true;
    }

    /**
     * Static bridges: each forwards its arguments unchanged to the matching callback on the given
     * loader.
     */
    public static void notifyError(GromoreRewardAd loader, int code, String message, String tid) {
        loader.onError(code, message, tid);
    }

    public static void notifyAdError(GromoreRewardAd loader, Object ad, int code, String message, String tid) {
        loader.onAdError(ad, code, message, tid);
    }

    public static void notifyAdClose(GromoreRewardAd loader, Object ad, String tid) {
        loader.onAdClose(ad, tid);
    }

    public static void notifyVideoSkip(GromoreRewardAd loader, Object ad, Map map) {
        loader.onVideoSkip(ad, map);
    }

    public static void notifyRewardedVideo(GromoreRewardAd loader, Object ad, boolean verified, int code, Map map) {
        loader.onRewardedVideo(ad, verified, code, map);
    }

    public static void notifyAdShow(GromoreRewardAd loader, Object ad, boolean flag, Map map) {
        loader.onAdShow(ad, flag, map);
    }

    public static void notifyAdLoaded(GromoreRewardAd loader, Object ad, String[] extras) {
        loader.onAdLoaded(ad, extras);
    }

    /**
     * The forward methods call the same callbacks as their notify counterparts.
     */
    public static void forwardAdError(GromoreRewardAd loader, Object ad, int code, String message, String tid) {
        loader.onAdError(ad, code, message, tid);
    }

    public static void forwardAdClose(GromoreRewardAd loader, Object ad, String tid) {
        loader.onAdClose(ad, tid);
    }

    public static void notifyVideoComplete(GromoreRewardAd loader, Object ad, Map map) {
        loader.onVideoComplete(ad, map);
    }

    public static void forwardRewardedVideo(GromoreRewardAd loader, Object ad, boolean verified, int code, Map map) {
        loader.onRewardedVideo(ad, verified, code, map);
    }

    public static void notifyAdClicked(GromoreRewardAd loader, Object ad, boolean flag, Map map) {
        loader.onAdClicked(ad, flag, map);
    }

    public static void forwardVideoSkip(GromoreRewardAd loader, Object ad, Map map) {
        loader.onVideoSkip(ad, map);
    }

    public static void forwardAdShow(GromoreRewardAd loader, Object ad, boolean flag, Map map) {
        loader.onAdShow(ad, flag, map);
    }

    public static void forwardVideoComplete(GromoreRewardAd loader, Object ad, Map map) {
        loader.onVideoComplete(ad, map);
    }

    public static void forwardAdClicked(GromoreRewardAd loader, Object ad, boolean flag, Map map) {
        loader.onAdClicked(ad, flag, map);
    }

}
