// Stand-in for the ad SDK's missing skip button of the splash: shows the seconds left, counts them down once a second
// while resumed, tells each tick and the end, and tells a click as a skip.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.ui.util.UiUtils;

public class SkipView extends TextView implements ISkipView {
    public interface OnViewListener {
        void onCountdown(int secondsLeft);

        void onSkipClick();

        void onCountdownEnd();
    }

    private OnViewListener listener;
    private int secondsLeft;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            secondsLeft--;
            setText(String.valueOf(Math.max(secondsLeft, 0)));
            if (listener != null) {
                listener.onCountdown(secondsLeft);
            }
            if (secondsLeft <= 0) {
                running = false;
                if (listener != null) {
                    listener.onCountdownEnd();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public SkipView(Context context) {
        this(context, null);
    }

    public SkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkipClick();
            }
        });
    }

    @Override
    public void bind(SplashSkipViewModel model, AdInfo adInfo) {
        secondsLeft = model.skipSecond;
        setText(String.valueOf(secondsLeft));
    }

    @Override
    public void setOnViewListener(OnViewListener listener) {
        this.listener = listener;
    }

    @Override
    public int measureWidth(int minWidthDp) {
        return Math.max(getWidth(), UiUtils.dip2px(getContext(), minWidthDp));
    }

    @Override
    public void resumeCountdown(AdInfo adInfo) {
        if (!running && secondsLeft > 0) {
            running = true;
            postDelayed(tick, 1000);
        }
    }

    @Override
    public void pauseCountdown(AdInfo adInfo) {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    public void release() {
        pauseCountdown(null);
        listener = null;
    }
}
