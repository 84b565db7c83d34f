// Stand-in for the ad loader SDK's com.ad.FLAdLoader (not served by any registry), over the ad aggregation
// SDK's stand-in (FunAdSdk): rewarded videos load and show through the GroMore adapter, full-screen and
// interstitial ads through the CSJ full-screen adapter, splash ads through the Kuaishou adapter, each over its
// network's stand-in; no ad network is reached and every load fills. A native ad fills its container with its
// template view (AdViewBinder) or a plain placeholder. Every builder and call name the app uses leads to this
// one implementation.
// Setting: the eCPM (in cents) of every filled ad is the system property "flad.ecpm" (default 100).
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.step.walk.AdError;
import com.cloud.step.walk.AdListener;
import com.cloud.step.walk.AdViewBinder;
import com.milavia.ad.sdk.FunAdInteractionListener;
import com.milavia.ad.sdk.FunAdSdk;
import com.milavia.ad.sdk.FunAdSlot;
import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.PidLoader;
import com.milavia.ad.sdk.internal.api.adclkevent.ResumeActivityCacheManager;
import com.milavia.ad.sdk.internal.api.config.Ssp;

public class FLAdLoader {
    private final String sid;
    private AdListener listener;

    FLAdLoader(String sid) {
        this.sid = sid;
    }

    public static Builder f(Context context) {
        return new Builder(context);
    }

    public static FLAdLoader create(Context context, String sid, String scene) {
        return new Builder(context).setSid(sid).setScene(scene).build();
    }

    public static FLAdLoader obtain(Context context, String sid, String scene) {
        return create(context, sid, scene);
    }

    /** Whether a loaded ad waits to be shown. */
    public static boolean isCached() {
        return FunAdSdk.getAdFactory().hasReadyAd();
    }

    public static void showAd(Activity activity, String sid, AdListener listener) {
        FLAdLoader loader = create(activity, sid, sid);
        loader.setAdListener(listener);
        loader.show(activity);
    }

    public static void showInterstitial(Activity activity, String sid, AdListener listener) {
        showAd(activity, sid, listener);
    }

    public static void showInterstitialAd(Activity activity, String sid, AdListener listener) {
        showAd(activity, sid, listener);
    }

    public static void E(Activity activity, String sid, AdListener listener) {
        showAd(activity, sid, listener);
    }

    public static void loadAndShow(Activity activity, String sid, FlLoadCallback callback) {
        create(activity, sid, sid).loadAndShow(activity, callback);
    }

    /** The eCPM in cents of the ads this loader fills, from the system property "flad.ecpm". */
    public int getEcpm() {
        return Integer.getInteger("flad.ecpm", 100);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setListener(AdListener listener) {
        setAdListener(listener);
    }

    public void setCallback(AdListener listener) {
        setAdListener(listener);
    }

    public void M(AdListener listener) {
        setAdListener(listener);
    }

    public void load(Context context) {
        load(context, FunAdType.AdType.NATIVE, null);
    }

    public void prefetch(Activity activity, AdListener listener) {
        setAdListener(listener);
        load(activity, FunAdType.AdType.FULL_SCREEN, null);
    }

    public void preload(Activity activity, AdListener listener) {
        prefetch(activity, listener);
    }

    /** Native ad: its template (or a placeholder) goes into the container. */
    public void show(Activity activity, ViewGroup container, AdViewBinder binder) {
        show(activity, container, binder, FunAdType.AdType.NATIVE, null);
    }

    public void showAd(Activity activity, ViewGroup container, AdViewBinder binder) {
        show(activity, container, binder);
    }

    public void showInContainer(Activity activity, ViewGroup container, AdViewBinder binder) {
        show(activity, container, binder);
    }

    public void loadInto(Activity activity, ViewGroup container, AdViewBinder binder) {
        show(activity, container, binder);
    }

    public void O(Activity activity, ViewGroup container, AdViewBinder binder) {
        show(activity, container, binder);
    }

    public void loadAndShow(Activity activity, ViewGroup container, AdViewBinder binder) {
        load(activity, FunAdType.AdType.NATIVE, () -> show(activity, container, binder));
    }

    public void loadAndShowAd(Activity activity, ViewGroup container, AdViewBinder binder) {
        loadAndShow(activity, container, binder);
    }

    public void loadInContainer(Activity activity, ViewGroup container, AdViewBinder binder) {
        loadAndShow(activity, container, binder);
    }

    public void C(Activity activity, ViewGroup container, AdViewBinder binder) {
        loadAndShow(activity, container, binder);
    }

    /** Splash ad: shown in the container, then finished. */
    public void loadAndShow(Activity activity, ViewGroup container, boolean hasClick) {
        load(activity, FunAdType.AdType.SPLASH,
                () -> show(activity, container, null, FunAdType.AdType.SPLASH, null));
    }

    /** Splash ad already loaded: shown in the container, then finished. */
    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null, FunAdType.AdType.SPLASH, null);
    }

    /** Full-screen or interstitial ad: shown, then closed. */
    public void show(Activity activity) {
        show(activity, null, null, FunAdType.AdType.FULL_SCREEN, null);
    }

    /** Rewarded video: shown, reward verified, closed. */
    public void show(Activity activity, FlLoadCallback callback) {
        show(activity, null, null, FunAdType.AdType.REWARD, callback);
    }

    /** Rewarded video: loaded only; show(activity, callback) shows it. */
    public void loadRewardVideo(Context context) {
        load(context, FunAdType.AdType.REWARD, null);
    }

    public void loadAndShow(Activity activity, FlLoadCallback callback) {
        load(activity, FunAdType.AdType.REWARD, () -> show(activity, callback));
    }

    private void load(Context context, FunAdType.AdType type, Runnable then) {
        PidLoader loader = FunAdSdk.getAdFactory().createLoader(sid, type);
        if (loader == null) loader = new NativeLoader(sid);
        loader.load(context, new FunAdSlot(sid, ""), new PidLoader.LoadListener() {
            @Override
            public void onLoaded(PidLoader loaded) {
                FunAdSdk.getAdFactory().putLoaded(sid, loaded);
                if (listener != null) listener.onAdLoaded(true);
                if (then != null) then.run();
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) listener.onAdError(new AdError(code, message));
            }
        });
    }

    private void show(Activity activity, ViewGroup container, AdViewBinder binder, FunAdType.AdType type,
                      FlLoadCallback callback) {
        PidLoader loader = FunAdSdk.getAdFactory().takeLoaded(sid, type);
        if (loader == null) {
            load(activity, type, () -> show(activity, container, binder, type, callback));
            return;
        }
        if (activity != null) ResumeActivityCacheManager.getInstance().track(activity);
        if (type == FunAdType.AdType.NATIVE) render(container, binder);
        boolean shown = loader.show(activity, container, new FunAdInteractionListener() {
            @Override
            public void onAdShow(String sid, String pid, String tid) {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked(String sid, String pid, String tid) {
                if (listener != null) listener.onAdClick();
            }

            @Override
            public void onRewardedVideo(String sid, String pid, String tid) {
                if (callback != null) callback.onReward();
            }

            @Override
            public void onAdClose(String sid) {
                if (listener != null) listener.onAdClose();
                if (callback != null) callback.onFinish();
            }

            @Override
            public void onAdError(String sid) {
                if (listener != null) listener.onAdShowFailed(new AdError(0, sid));
                if (callback != null) callback.onFailed(0, sid);
            }
        });
        if (!shown && listener != null) listener.onAdShowFailed(new AdError(0, sid));
    }

    private void render(ViewGroup container, AdViewBinder binder) {
        if (binder != null) {
            binder.bind(container, v -> {
                if (listener != null) listener.onAdClick();
            });
            return;
        }
        View placeholder = new View(container.getContext());
        placeholder.setBackgroundColor(Color.LTGRAY);
        container.removeAllViews();
        container.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
    }

    /** A native ad: it fills at once; FLAdLoader renders it, the loader reports it shown. */
    private static final class NativeLoader extends PidLoader {
        NativeLoader(String sid) {
            super(FunAdType.obtainType(null, FunAdType.AdType.NATIVE), new Ssp.Pid(sid, false));
        }

        @Override
        public void loadInternal(Context context, FunAdSlot adSlot) {
            new Handler(Looper.getMainLooper()).post(() -> onAdLoaded(adSlot));
        }

        @Override
        public boolean showInternal(Activity activity, ViewGroup container, String sid, Object ad) {
            onAdShow(ad, false);
            return true;
        }

        @Override
        public void destroyInternal(Object ad) {
        }
    }

    public static class Builder {
        private String sid = "";

        public Builder(Context context) {
        }

        public FLAdLoader build() {
            return new FLAdLoader(sid);
        }

        public FLAdLoader a() {
            return build();
        }

        public Builder setSid(String sid) {
            this.sid = sid;
            return this;
        }

        public Builder setSlotId(String sid) {
            return setSid(sid);
        }

        public Builder setAdId(String sid) {
            return setSid(sid);
        }

        public Builder setAdKey(String sid) {
            return setSid(sid);
        }

        public Builder setPlacementId(String sid) {
            return setSid(sid);
        }

        public Builder setPosId(String sid) {
            return setSid(sid);
        }

        public Builder g(String sid) {
            return setSid(sid);
        }

        /** The size, count, type and scene describe the request to the ad network; the stand-in has none. */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setViewWidth(int width) {
            return this;
        }

        public Builder setAdWidth(int width) {
            return this;
        }

        public Builder setExpressWidth(int width) {
            return this;
        }

        public Builder setMargin(int width) {
            return this;
        }

        public Builder setMarginPx(int width) {
            return this;
        }

        public Builder e(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder c(int height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder b(int count) {
            return this;
        }

        public Builder setAdType(int type) {
            return this;
        }

        public Builder setBackupPosId(String sid) {
            return this;
        }

        public Builder setScene(String scene) {
            return this;
        }

        public Builder setSceneId(String scene) {
            return this;
        }

        public Builder setSlotName(String scene) {
            return this;
        }

        public Builder setPageName(String scene) {
            return this;
        }

        public Builder setPageType(String scene) {
            return this;
        }

        public Builder setTag(String scene) {
            return this;
        }

        public Builder setStyle(String scene) {
            return this;
        }

        public Builder h(String scene) {
            return this;
        }
    }
}
