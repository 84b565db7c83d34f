/*
 * Makes the full-screen action bar clickable for ads that allow full-screen clicks, and turns taps
 * and slides on it into ad clicks through the splash host. onCreate looks up the bar view, and
 * onBind sets its visibility and attaches a gesture helper only when clicks are allowed. The two
 * gesture callbacks report clicks with different codes.
 */
package com.kwad.components.ad.splashscreen.presenter;

import android.view.View;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.SplashHost;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.widget.ViewGestureHelper;
import com.kwad.sdk.widget.ViewGestureListener;

public final class FullScreenPresenter extends BasePresenter
        implements ViewGestureListener {

    private View actionBarView;
    private boolean hasVideo;

    @Override
    public final void onBind() {
        super.onBind();
        if (this.mSplashHost == null) {
            return;
        }

        // Cached at bind time so that onViewSlide can ignore slides on ads that have no video.
        this.hasVideo = AdTemplateHelper.hasVideo(this.mSplashHost.mAdTemplate);
        boolean clickable = SplashHost.isFullScreenClickEnabled(
                AdInfoHelper.getAdInfo(this.mSplashHost.mAdTemplate));
        // The bar is GONE when full-screen clicks are not allowed, so it takes no space and
        // receives no touches.
        this.actionBarView.setVisibility(clickable ? View.VISIBLE : View.GONE);
        if (clickable) {
            new ViewGestureHelper(this.actionBarView.getContext(), this.actionBarView,
                    this);
        }
    }

    @Override
    public final void onViewClick(View parent) {
        // A tap reports code 53 and a slide reports 153; the other arguments are the same, so the
        // host can tell the two gestures apart.
        this.mSplashHost.performAdClick(1, parent.getContext(), 53, 2);
    }

    @Override
    public final void onViewSlide(View parent) {
        AdLogger.debug(StringDecoder.decode(""),
                new StringBuilder(StringDecoder.decode("")).append(this.hasVideo)
                        .toString());
        // On ads without video a slide only logs, so a tap on the bar is the only way to click.
        if (!this.hasVideo) {
            return;
        }
        this.mSplashHost.performAdClick(1, parent.getContext(), 153, 2);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.actionBarView =
                findViewById(R.id.ksad_splash_actionbar_full_screen);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
