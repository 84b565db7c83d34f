// Stand-in for the ad SDK's missing splash screen context com.kwad.components.ad.splashscreen.SplashHost: what the
// splash presenters share (the ad, the root view, the page's visibility, the timer since the splash showed) and what
// they ask of the screen: open the ad on a click (with its report), tell the countdown, end the splash.
package com.kwad.components.ad.splashscreen;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.e.d.c;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.utils.TimerHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashHost extends CallerContext {
    /** Lets a presenter add to the report of its click. */
    public interface ReportParamsCustomizer {
        void customize(@NonNull ReportParams params);
    }

    public final ViewGroup mRootContainer;
    public final PageVisibleHelper mPageVisibleHelper = new PageVisibleHelper();
    public final TimerHelper mTimerHelper = new TimerHelper();
    public c mApkDownloadHelper;
    public MediaPlayer mVideoPlayer;
    public boolean mHasInteracted;
    public long mRotateShowCost;
    private final List<SplashStateListener> stateListeners = new CopyOnWriteArrayList<>();

    public SplashHost(AdTemplate adTemplate, ViewGroup rootContainer) {
        this.mAdTemplate = adTemplate;
        this.mRootContainer = rootContainer;
    }

    /** Whether a click anywhere on the splash opens the ad. */
    public static boolean isFullScreenClickEnabled(AdInfo adInfo) {
        return adInfo.adSplashInfo != null && adInfo.adSplashInfo.fullScreenClickSwitch == 1;
    }

    public void addStateListener(SplashStateListener listener) {
        stateListeners.add(listener);
    }

    public void removeStateListener(SplashStateListener listener) {
        stateListeners.remove(listener);
    }

    public void notifyCountdown(int secondsLeft) {
        for (SplashStateListener listener : stateListeners) {
            listener.onCountdownTick(secondsLeft);
        }
    }

    /** The user skipped the splash: it ends. */
    public void notifySkipped() {
        dismissSplash();
    }

    /** Ends the splash: its page hides (which stops the countdown) and its view leaves the screen. */
    public void dismissSplash() {
        mPageVisibleHelper.setVisible(false);
        for (SplashStateListener listener : stateListeners) {
            listener.onSplashEnd();
        }
        if (mRootContainer.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootContainer.getParent()).removeView(mRootContainer);
        }
    }

    public void performAdClick(int clickType, Context context, int itemType, int sceneType) {
        performAdClickWithReport(clickType, context, itemType, sceneType, null);
    }

    /** Opens the ad and reports the click with the item that took it. */
    public void performAdClickWithReport(int clickType, Context context, int itemType, int sceneType,
                                         ReportParamsCustomizer customizer) {
        mHasInteracted = true;
        ReportParams params = new ReportParams().setClickType(clickType).setActionType(itemType).setSourceType(sceneType);
        if (customizer != null) {
            customizer.customize(params);
        }
        AdReporter.reportAction(mAdTemplate, null, params);
        AdWebViewActivityProxy.launch(context, mAdTemplate);
    }
}
