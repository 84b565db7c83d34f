/*
 * Loads and shows full-screen video ads through the ad SDK for one pid. loadAd builds an AdSlot
 * from the pid, and the SDK callback either reports the error with the tid, or wraps the ad in a
 * holder carrying the tid, registers it and reports it loaded. showInternal takes that holder,
 * reports show start, attaches interaction and download listeners, then shows the ad in the
 * activity. destroyInternal releases the ad's mediation manager, and the static notify methods
 * forward to the inherited callback methods.
 */
package com.cloud.step.walk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.milavia.ad.sdk.internal.api.utils.LogPrinter;

import java.util.Map;

public class FullScreenVideoAdapter extends BaseRewardAdapter {

  public FullScreenVideoAdapter(FunAdType adType, Ssp.Pid pid) {
    super(adType, pid);
  }

  @Override
  public void loadAd(Context context, FunAdSlot adSlot, final String tid) {
    // The FunAdSlot is not read by buildAdSlot, so the slot depends only on the pid.
    AdSlot ttAdSlot = buildAdSlot(adSlot);
    adNative.loadFullScreenVideoAd(ttAdSlot, new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int i, String s) {
        LogPrinter.e("onError code: " + i + ", message: " + s);
        notifyError(FullScreenVideoAdapter.this, i, s, tid);
      }

      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        LogPrinter.d();
        FullScreenVideoAdHolder adHolder = new FullScreenVideoAdHolder(ttFullScreenVideoAd);
        // The tid travels with the holder so showInternal can report the show under the same
        // request id.
        adHolder.tid = tid;
        // The holder is registered before listeners are told about the load.
        registerAd(adHolder);
        notifyLoaded(FullScreenVideoAdapter.this, adHolder, tid);
      }

      @Override
      public void onFullScreenVideoCached() {
        LogPrinter.d();
      }

      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
      }
    });
  }

  @Override
  public boolean showInternal(Activity activity, ViewGroup contentView, String contentTag, Object ad) {
    // The ad must be a holder made by loadAd; any other object fails this cast with a
    // ClassCastException.
    FullScreenVideoAdHolder adHolder = (FullScreenVideoAdHolder) ad;
    onShowStart(adHolder, adHolder.tid);
    // Both listeners are set before showFullScreenVideoAd, so callbacks raised during display
    // reach them.
    adHolder.ad.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this, adHolder));
    adHolder.ad.setDownloadListener(new DownloadListenerImpl(null));
    adHolder.ad.showFullScreenVideoAd(activity);
    return true;
  }

  @Override
  public void destroyInternal(Object ad) {
    FullScreenVideoAdHolder adHolder = (FullScreenVideoAdHolder) ad;
    // Both the ad and its mediation manager are checked for null; if either is missing, nothing is
    // released.
    if (adHolder.ad != null && adHolder.ad.getMediationManager() != null) {
      adHolder.ad.getMediationManager().destroy();
    }
  }

  public AdSlot buildAdSlot(FunAdSlot adSlot) {
    // The orientation value is 2 when the pid is horizontal and 1 otherwise.
    return new AdSlot.Builder().setCodeId(mPid.pid).setOrientation(mPid.isHorizontal ? 2 : 1).build();
  }

  public static void notifyClicked(FullScreenVideoAdapter adapter, Object ad, boolean skippable, String... tids) {
    adapter.onAdClicked(ad, skippable, tids);
  }

  public static void notifyClose(FullScreenVideoAdapter adapter, Object ad, String tid) {
    adapter.onAdClose(ad, tid);
  }

  public static void notifyError(FullScreenVideoAdapter adapter, int code, String message, String tid) {
    adapter.onError(code, message, tid);
  }

  public static void notifyLoaded(FullScreenVideoAdapter adapter, Object ad, String... tids) {
    adapter.onAdLoaded(ad, tids);
  }

  public static void notifyShow(FullScreenVideoAdapter adapter, Object ad, boolean skippable, String... tids) {
    adapter.onAdShow(ad, skippable, tids);
  }

  public static void notifyVideoComplete(FullScreenVideoAdapter adapter, Object ad, Map<String, Object> rewardInfo) {
    adapter.onVideoComplete(ad, rewardInfo);
  }

  public static void notifyVideoSkip(FullScreenVideoAdapter adapter, Object ad, Map<String, Object> rewardInfo) {
    adapter.onVideoSkip(ad, rewardInfo);
  }


}
