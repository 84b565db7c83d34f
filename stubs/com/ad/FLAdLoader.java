// Stand-in for the ad loader SDK's com.ad.FLAdLoader (not served by any registry). No ad network is reached:
// a load always succeeds; a native ad fills its container with its template view (or a plain placeholder);
// a full-screen, interstitial or rewarded video reports shown (rewarded: reward verified) and closed; a splash
// ad reports shown and finished. Every builder and call name the app uses leads to one implementation.
// Setting: the eCPM (in cents) of every filled ad is the system property "flad.ecpm" (default 100).
package com.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.step.walk.AdListener;
import com.cloud.step.walk.AdViewBinder;
import com.milavia.ad.sdk.FunAdSdk;

public class FLAdLoader {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
        MAIN.post(this::loaded);
    }

    public void prefetch(Activity activity, AdListener listener) {
        setAdListener(listener);
        load(activity);
    }

    public void preload(Activity activity, AdListener listener) {
        prefetch(activity, listener);
    }

    private void loaded() {
        FunAdSdk.getAdFactory().setReady(sid, true);
        if (listener != null) listener.onAdLoaded(true);
    }

    /** Native ad: its template (or a placeholder) goes into the container. */
    public void show(Activity activity, ViewGroup container, AdViewBinder binder) {
        MAIN.post(() -> showIn(container, binder));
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
        MAIN.post(() -> {
            loaded();
            showIn(container, binder);
        });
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
        MAIN.post(() -> {
            loaded();
            showIn(container, null);
            if (listener != null) listener.onAdClose();
        });
    }

    private void showIn(ViewGroup container, AdViewBinder binder) {
        FunAdSdk.getAdFactory().setReady(sid, false);
        if (binder != null) {
            binder.bind(container, v -> {
                if (listener != null) listener.onAdClick();
            });
        } else {
            View placeholder = new View(container.getContext());
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.removeAllViews();
            container.addView(placeholder, new ViewGroup.LayoutParams(-1, -1));
        }
        if (listener != null) listener.onAdShow();
    }

    /** Full-screen or interstitial ad: shown, then closed. */
    public void show(Activity activity) {
        show(activity, (FlLoadCallback) null);
    }

    /** Rewarded video: shown, reward verified, closed. */
    public void show(Activity activity, FlLoadCallback callback) {
        MAIN.post(() -> {
            FunAdSdk.getAdFactory().setReady(sid, false);
            if (listener != null) listener.onAdShow();
            if (callback != null) callback.onReward();
            if (listener != null) listener.onAdClose();
            if (callback != null) callback.onFinish();
        });
    }

    public void loadAndShow(Activity activity, FlLoadCallback callback) {
        MAIN.post(() -> {
            loaded();
            show(activity, callback);
        });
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
