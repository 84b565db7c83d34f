/*
 * Base for splash presenters that drive a rotate-style interaction; it fixes the bind and unbind
 * order while subclasses supply the views and sensor control. onCreate calls initView. onBind sets
 * up the rotate controller, binds ad info, attaches a download listener for download ads, shows
 * the entrance, resets the view and registers for page-visibility callbacks. Visibility changes
 * start or stop rotation, and onUnbind undoes the registration, stops rotation and stops
 * vibration. Download state changes reach updateActionText as type 1 with a progress number or
 * type 2 with a status text.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.os.Vibrator;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.support.SplashDownloadListener;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.visible.TkTouchCallback;
import com.kwad.sdk.utils.StringUtils;

public abstract class AbstractSplashPresenter extends BasePresenter implements TkTouchCallback {

    private static long shakeIntervalMs = 400L;
    private SplashDownloadListener downloadListener;
    private Vibrator vibrator;

    /**
     * The listener is created once, and later binds only retarget it to the current ad template,
     * so one listener object is reused across binds. It is then added to the host's APK download
     * helper when that helper exists.
     */
    private void initDownloadListener() {
        if (this.mSplashHost != null) {
            if (this.downloadListener == null) {
                this.downloadListener =
                        new SplashDownloadListener(getContext(),
                                this.mSplashHost.mAdTemplate) {
                            @Override
                            public final void onDownloadFailed() {
                                super.onDownloadFailed();
                                updateActionText(2, StringDecoder.decode(""));
                            }

                            @Override
                            public final void onDownloadFinished() {
                                updateActionText(2, StringDecoder.decode(""));
                            }

                            @Override
                            public final void onIdle() {
                                super.onIdle();
                                updateActionText(2, StringDecoder.decode(""));
                            }

                            @Override
                            public final void onInstalled() {
                                updateActionText(2, StringDecoder.decode(""));
                            }

                            @Override
                            public final void onProgressUpdate(int progress) {
                                // Progress goes out as type 1 so subclasses can format it
                                // differently from the type 2 status texts sent by the other
                                // callbacks.
                                updateActionText(1, String.valueOf(progress));
                            }
                        };
            } else {
                this.downloadListener.setAdTemplate(this.mSplashHost.mAdTemplate);
            }
            if (this.mSplashHost.mApkDownloadHelper != null) {
                this.mSplashHost.mApkDownloadHelper.addListener(this.downloadListener);
            }
        }
    }

    public abstract void bindAdInfo();

    public abstract void initView();

    @Override
    public final void onPageVisible() {
        // Listening resumes on visibility only if the user has not already interacted with the
        // splash, so a finished interaction is not re-armed.
        if (!this.mSplashHost.mHasInteracted) {
            startRotate();
        }
    }

    @Override
    public final void onPageInvisible() {
        stopRotate();
    }

    @Override
    public void onBind() {
        super.onBind();
        if (this.mSplashHost == null) {
            return;
        }
        AdInfo adInfo = AdInfoHelper.getAdInfo(this.mSplashHost.mAdTemplate);
        // The controller is prepared before ad info is bound, and the visibility listener is
        // registered only at the end of this sequence, after every setup step has run.
        setupRotateController();
        bindAdInfo();
        if (AdInfoParser.isDownloadAd(adInfo)) {
            initDownloadListener();
        }
        showRotateEntrance();
        resetRotateView();
        this.mSplashHost.mPageVisibleHelper.addListener(this);
    }

    public abstract void resetRotateView();

    public abstract void setupRotateController();

    public abstract void showRotateEntrance();

    public final void registerVibrator() {
        // The service is looked up only when a context exists. Otherwise the field keeps its
        // earlier value, which is null on the first call, and that value is what startVibrate
        // receives.
        if (this.getContext() != null) {
            this.vibrator = (Vibrator) getContext().getSystemService(StringDecoder.decode(""));
        }
        StringUtils.startVibrate(this.getContext(), this.vibrator);
    }

    public abstract void startRotate();

    public abstract void stopRotate();

    @Override
    public final void onCreate() {
        // initView runs at creation, before any bind, so subclasses look up their views once and
        // reuse them on every bind.
        super.onCreate();
        initView();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // The visibility listener is removed before rotation is stopped so that no later
        // visibility event starts it again. Any vibration begun by registerVibrator is then
        // stopped.
        this.mSplashHost.mPageVisibleHelper.removeListener(this);
        stopRotate();
        StringUtils.stopVibrate(getContext(), this.vibrator);
    }

    public abstract void updateActionText(int type, String text);
}
