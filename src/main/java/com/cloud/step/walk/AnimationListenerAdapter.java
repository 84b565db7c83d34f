package com.cloud.step.walk;

import android.view.animation.Animation;

/** An {@link Animation.AnimationListener} that does nothing; callers override the events they need. */
public class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
