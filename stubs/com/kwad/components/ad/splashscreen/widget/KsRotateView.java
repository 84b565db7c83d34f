// Stand-in for the ad SDK's missing rotate hint of the splash: an image that rocks to and fro while it invites the
// user to turn the phone.
package com.kwad.components.ad.splashscreen.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class KsRotateView extends ImageView {
    private ObjectAnimator animator;

    public KsRotateView(Context context) {
        this(context, null);
    }

    public KsRotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnimation() {
        stopAnimation();
        animator = ObjectAnimator.ofFloat(this, "rotation", -30f, 30f);
        animator.setDuration(800L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setRotation(0f);
    }
}
