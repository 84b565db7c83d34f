/*
 * Builds a vertical bubble that inflates a layout into itself, hides its title text, and bobs up
 * and down forever from the constructor onward. ON_PAUSE and ON_RESUME events, passed in through
 * the nested observer or by direct calls to onLifecycleEvent, pause and resume that animator.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;

public class NoTimerRedPacketBubble extends LinearLayout {

    public ObjectAnimator animator;
    public final TextView titleView;

    static {
        StringDecoder.decode("");
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoTimerRedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NoTimerRedPacketBubble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // inflate with this as the root attaches the layout's views to this bubble.
        inflate(context, R.layout.u8, this);

        titleView = findViewById(R.id.r73);
        titleView.setText(StringDecoder.decode(""));
        titleView.setVisibility(GONE);

        // The animation starts in the constructor, before the view is attached to a window.
        startAnimation();

        // The tag is the one the View constructor read from the XML attributes. Any non-null tag
        // swaps the image and text, and R.id.r73 is the same TextView as titleView.
        String tag = (String) getTag();
        ImageView mImg = findViewById(R.id.qb);
        TextView mText = findViewById(R.id.r73);
        if (tag != null) {
            mImg.setImageResource(R.drawable.jw);
            mText.setText(StringDecoder.decode(""));
        }

    }

    public void pauseAnimation() {
        // The isPaused checks make repeated pause or resume calls have no further effect.
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void onLifecycleEvent(Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }


    public final void startAnimation() {
        // With one value, the animator runs from the current translationY to 30. REVERSE with
        // INFINITE swings back and forth, each leg taking 1200 ms.
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30);
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A random 0–999 ms start delay keeps several bubbles from bobbing in step.
        int delay = (int) (Math.random() * 1000);
        animator.setStartDelay(delay);
        animator.start();
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        /**
         * This field must be assigned before the observer gets events, or onStateChanged throws a
         * NullPointerException.
         */
        public NoTimerRedPacketBubble bubble;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }
}
