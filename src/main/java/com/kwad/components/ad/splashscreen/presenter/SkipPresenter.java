/*
 * Runs the skip button and countdown of a splash ad. It picks a rectangular or circular skip view
 * on the left or right side from the ad info, and adds optional preload tips and an enlarged tap
 * area. onBind reads the ad info, shows the top container, binds the countdown model and listener,
 * sizes the skip area and then registers for page visibility. Visibility events pause and resume
 * the countdown, and the first qualifying visible event reports event 124 once. Countdown ticks go
 * to the host, a skip click reports action 22, and the end of the countdown dismisses the splash
 * once no dialog is showing.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitor;
import com.kwad.components.ad.splashscreen.support.SplashViewHelper;
import com.kwad.components.ad.splashscreen.widget.ISkipView;
import com.kwad.components.ad.splashscreen.widget.SkipView;
import com.kwad.components.core.page.dialog.DialogHelper;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.ReportParams;
import com.kwad.sdk.core.report.TemplateReportParams;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.visible.TkTouchCallback;
import com.kwad.sdk.ui.util.UiUtils;
import com.kwad.sdk.utils.StringHelper;
import com.kwad.sdk.utils.TimerHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkipPresenter extends BasePresenter implements
        TkTouchCallback {

    private ISkipView skipView;
    private TextView preloadTipsView;
    private View skipViewArea;

    /**
     * Guards reportSkipShown so event 124 is sent at most once per presenter instance. Nothing
     * here resets it on unbind.
     */
    private boolean skipReported = false;
    private AdInfo.AdPreloadInfo preloadInfo;
    private AdInfo adInfo;

    private void bindPreloadTips(AdInfo adInfo) {
        // The tips view is taken from the same side as the skip view. It is hidden when the ad has
        // no preload info or when StringHelper.isNullString rejects its tips.
        this.preloadTipsView =
                (TextView) findViewById(
                        SplashViewHelper.isRightSide(adInfo) ?
                                R.id.ksad_splash_preload_right_tips : R.id.ksad_splash_preload_left_tips
                );
        this.preloadInfo = adInfo.adPreloadInfo;
        if (this.preloadInfo != null && !StringHelper.isNullString(this.preloadInfo.preloadTips)) {
            this.preloadTipsView.setVisibility(View.VISIBLE);
            this.preloadTipsView.setText(this.preloadInfo.preloadTips);
        } else {
            this.preloadTipsView.setVisibility(View.GONE);
        }
    }

    private void bindSkipArea(AdInfo adInfo) {
        this.skipViewArea = findViewById(R.id.ksad_skip_view_area);
        // The enlarged area is used only when the ad enables it and skipButtonPosition is 0.
        // Otherwise it is hidden, and only the skip view itself takes skip clicks.
        if (AdInfoParser.isSkipAreaEnabled(adInfo) && adInfo.adSplashInfo.skipButtonPosition == 0) {
            this.skipViewArea.setVisibility(View.VISIBLE);
            this.skipViewArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    reportSkipEvent();
                }
            });
            // The two nested posts delay sizing until both views have run their pending queue
            // work, and the area width is then set to the skip view's measureWidth(35) result plus
            // 66 dp. For example, a result of 120 px at density 2 gives 120 + 132 = 252 px.
            skipViewArea.post(new Runnable() {
                @Override
                public final void run() {
                    ((View) skipView).post(new Runnable() {
                        @Override
                        public final void run() {
                            // Clickable area spans the skip view plus a fixed margin
                            int skipWidth = skipView.measureWidth(35);
                            ViewGroup.LayoutParams layoutParams = skipViewArea.getLayoutParams();
                            layoutParams.width =
                                    skipWidth + UiUtils.dip2px(SkipPresenter.this.mSplashHost.mRootContainer.getContext(), 66f);
                            skipViewArea.setLayoutParams(layoutParams);
                        }
                    });
                }
            });
        } else {
            this.skipViewArea.setVisibility(View.GONE);
        }
    }

    /**
     * Image ads use imageDisplaySecond, which falls back to 5 when it is 0 or negative. Video ads
     * use the smaller of videoDisplaySecond and getVideoDuration: 5 and 8 give 5, while 10 and 6
     * give 6. The video value has no fallback, so a 0 stays 0.
     */
    private SplashSkipViewModel buildSkipViewModel() {
        SplashSkipViewModel skipViewModel = new SplashSkipViewModel();
        AdInfo.AdSplashInfo adSplashInfo = this.adInfo.adSplashInfo;
        int imageSeconds = adSplashInfo.imageDisplaySecond;
        if (imageSeconds <= 0) {
            imageSeconds = 5;
        }
        int videoSeconds = Math.min(adSplashInfo.videoDisplaySecond,
                AdInfoParser.getVideoDuration(this.adInfo));
        skipViewModel.skipSecond = AdInfoParser.isVideoAd(this.adInfo) ? videoSeconds : imageSeconds;
        return skipViewModel;
    }

    public final void exitSplash() {
        // Dismissal is posted to the root container and, while a dialog is showing, posted again
        // after 1000 ms. The splash is therefore never dismissed under an open dialog, and it
        // keeps polling for as long as a dialog stays open.
        this.mSplashHost.mRootContainer.post(new Runnable() {
            @Override
            public final void run() {
                // Retry every second while a dialog is still showing
                if (DialogHelper.isShowing()) {
                    mSplashHost.mRootContainer.postDelayed(this, 1000);
                } else {
                    mSplashHost.dismissSplash();
                }
            }
        });
    }

    private static boolean isRectSkipStyle(AdInfo adInfo) {
        return !AdInfoParser.isCircleSkipStyle(adInfo);
    }

    private void reportSkipEvent() {
        // Both the skip view's click and the enlarged skip area call this. It notifies the monitor
        // and the host, then reports action 22 with click type 1, adding the player's current
        // position when a player exists and the timer's elapsed time when a timer exists.
        SplashMonitor.getInstance().reportSkip(this.mSplashHost.mAdTemplate);
        this.mSplashHost.notifySkipped();
        JSONObject jSONObject = new JSONObject();
        if (this.mSplashHost.mVideoPlayer != null) {
            try {
                jSONObject.put(StringDecoder.decode(""),
                        this.mSplashHost.mVideoPlayer.getCurrentPosition());
            } catch (JSONException e) {
                // A failed put is only logged, and the report still goes out with whatever the
                // JSON already holds.
                AdLogger.printStackTrace(e);
            }
        }
        TemplateReportParams.ReportExtraInfo reportExtraInfo = new TemplateReportParams.ReportExtraInfo();
        TimerHelper timerHelper = this.mSplashHost.mTimerHelper;
        if (timerHelper != null) {
            reportExtraInfo.duration = timerHelper.getTime();
        }
        ReportParams params =
                new ReportParams().setClickType(1).setActionType(22).setExtraInfo(reportExtraInfo);
        AdReporter.reportAction(this.mSplashHost.mAdTemplate, params,
                jSONObject);
    }

    private synchronized void reportSkipShown() {
        if (!this.skipReported
                && skipView != null) {
            // The method is synchronized with the flag so concurrent callers cannot both send
            // event 124. If either enabling check fails, the flag stays false and the next visible
            // event checks again.
            if (AdInfoParser.isSkipTipsEnabled(this.adInfo)
                    && AdInfoParser.isSkipShowReportEnabled(this.adInfo)) {
                AdReporter.reportEvent(this.mSplashHost.mAdTemplate,
                        124, null);
                this.skipReported = true;
            }
        }
    }

    private void showTopRoot(AdInfo adInfo) {
        findViewById(SplashViewHelper.isRightSide(adInfo) ?
                R.id.ksad_splash_right_top_root : R.id.ksad_splash_left_top_root).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageVisible() {
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        // The countdown resumes on every visible event and pauses on every invisible one.
        skipView.resumeCountdown(this.adInfo);
        reportSkipShown();
    }

    @Override
    public final void onPageInvisible() {
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        skipView.pauseCountdown(this.adInfo);
    }

    @SuppressLint("")
    @Override
    public final void onBind() {
        super.onBind();
        AdLogger.debug(StringDecoder.decode(""),
                StringDecoder.decode(""));
        this.adInfo = AdInfoHelper.getAdInfo(this.mSplashHost.mAdTemplate);

        showTopRoot(this.adInfo);
        bindPreloadTips(this.adInfo);
        // isRectSkipStyle is the negation of the circle-style check, so each ad gets exactly one
        // of the four skip views, chosen by style and side.
        if (isRectSkipStyle(this.adInfo)) {
            skipView = (ISkipView) this.findViewById(
                    SplashViewHelper.isRightSide(adInfo) ?
                            R.id.ksad_splash_skip_right_view : R.id.ksad_splash_skip_left_view
            );
        } else {
            skipView = (ISkipView) this.findViewById(
                    SplashViewHelper.isRightSide(adInfo)
                            ? R.id.ksad_splash_circle_skip_right_view : R.id.ksad_splash_circle_skip_left_view
            );
        }
        // The visibility listener is registered last, after skipView has been assigned and bound,
        // because onPageVisible and onPageInvisible use skipView without a null check.
        this.skipView.bind(buildSkipViewModel(), this.adInfo);
        this.skipView.setOnViewListener(new SkipView.OnViewListener() {
            @Override
            public final void onCountdown(int i) {
                mSplashHost.notifyCountdown(i);
            }

            @Override
            public final void onSkipClick() {
                reportSkipEvent();
            }

            @Override
            public final void onCountdownEnd() {
                // The end of the countdown exits through the dialog-aware path rather than
                // dismissing at once.
                exitSplash();
            }
        });
        bindSkipArea(this.adInfo);
        this.mSplashHost.mPageVisibleHelper.addListener(this);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // The visibility listener is removed before the skip view is released, so later visibility
        // callbacks do not reach a released view.
        this.mSplashHost.mPageVisibleHelper.removeListener(this);
        skipView.release();
    }
}
