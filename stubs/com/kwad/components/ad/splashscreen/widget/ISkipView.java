// Stand-in for the ad SDK's missing skip button type of the splash (rect and circle styles).
package com.kwad.components.ad.splashscreen.widget;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.response.model.AdInfo;

public interface ISkipView {
    void bind(SplashSkipViewModel model, AdInfo adInfo);

    void setOnViewListener(SkipView.OnViewListener listener);

    /** The button's width in pixels, at least the given width in dp. */
    int measureWidth(int minWidthDp);

    void resumeCountdown(AdInfo adInfo);

    void pauseCountdown(AdInfo adInfo);

    void release();
}
