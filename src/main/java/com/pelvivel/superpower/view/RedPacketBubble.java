/*
 * Works like the timer-less bubble, plus a cooldown countdown keyed by a numeric id taken from the
 * view tag. The constructor compares now with the last show time stored by UserManager. If less
 * than the configured cooldown has passed, a BubbleCountDownTimer counts down the remainder.
 * startCountDown stores a new show time and restarts the full cooldown. The timer rewrites
 * timerText each second and keeps counting, read through isCounting. bindLifecycle registers an
 * observer that pauses and resumes the bobbing animation.
 */
package com.pelvivel.superpower.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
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
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cloud.step.walk.ConfigKeys;
import com.cloud.step.walk.ConfigReader;
import com.cloud.step.walk.DurationFormat;
import com.cloud.step.walk.R;
import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.UserManager;

public class RedPacketBubble extends LinearLayout {

    public final TextView timerText;

    public BubbleCountDownTimer countDownTimer;
    public final long countdownMillis;
    public ObjectAnimator animator;
    public boolean counting;
    public LifecycleObserver lifecycleObserver;
    /**
     * Stays -1 when the tag is missing or not a number.
     */
    public int redPacketId = -1;

    static {
        StringDecoder.decode("");
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketBubble(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RedPacketBubble(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        inflate(context, R.layout.u8, this);

        timerText = findViewById(R.id.r73);
        timerText.setText(StringDecoder.decode(""));

        try {
            // A null tag also lands in the catch, because Integer.parseInt(null) throws
            // NumberFormatException.
            redPacketId = Integer.parseInt((String) getTag());
        } catch (NumberFormatException e) {
            // tag is not a number, keep -1
        }
        long lastShowTime = UserManager.getInstance().getShowTime(redPacketId);
        long span = System.currentTimeMillis() - lastShowTime;
        // The cooldown is set in minutes and converted to ms here.
        countdownMillis = ConfigReader.getConfig(ConfigKeys.Key.RED_PKG_RISK).cooldownMinutes * 60L * 1000L;
        // Example: a 5-minute cooldown is 300000 ms. If the bubble was last shown 120000 ms ago,
        // the timer resumes with 180000 ms left.
        if (span < countdownMillis) {
            // A resumed countdown always uses type 0 for its finish text.
            countDownTimer = new BubbleCountDownTimer(this, countdownMillis - span, 1000, 0);
            countDownTimer.start();
        }
        startAnimation();

        String tag = (String) getTag();
        ImageView mImg = findViewById(R.id.qb);
        TextView mText = findViewById(R.id.r73);
        // The tag is compared with three strings; a tag matching none of them keeps the layout's
        // own image and text.
        if (tag != null) {
            if (tag.equals(StringDecoder.decode(""))) {
                mImg.setImageResource(R.drawable.jw);
                mText.setText(StringDecoder.decode(""));
            } else if (tag.equals(StringDecoder.decode(""))) {
                mImg.setImageResource(R.drawable.jw);
                mText.setText(R.string.rc);
            } else if (tag.equals(StringDecoder.decode(""))) {
                mImg.setImageResource(R.drawable.jw);
                mText.setText(StringDecoder.decode(""));
            }
        }

    }

    public void startCountDown(int type) {
        // Cancelling first stops an older timer from also writing to timerText.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The show time is saved before counting, so a bubble rebuilt later resumes the remaining
        // time in its constructor.
        UserManager.getInstance().saveShowTime(redPacketId);
        countDownTimer = new BubbleCountDownTimer(this, countdownMillis, 1000, type);
        countDownTimer.start();
    }

    public boolean isCounting() {
        return counting;
    }

    public void onLifecycleEvent(Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Any observer this bubble made earlier is removed from the given lifecycle before a
            // new one is added.
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = new MyLifecycleEventObserver(this);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public final void startAnimation() {
        // 上下跳动的动画
        animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 30);
        // The animation runs to 30 px and back in 1200 ms legs forever, after a random start delay
        // of up to 999 ms.
        animator.setDuration(1200);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        int delay = (int) (Math.random() * 1000);
        animator.setStartDelay(delay);
        animator.start();
    }

    /**
     * A CountDownTimer calls onTick every interval and onFinish once at the end.
     */
    public static class BubbleCountDownTimer extends CountDownTimer {
        public final RedPacketBubble bubble;
        public int type;

        public BubbleCountDownTimer(RedPacketBubble bubble, long countdownMillis, long interval, int type) {
            super(countdownMillis, interval);
            this.bubble = bubble;
            this.type = type;

        }

        @Override
        public void onFinish() {
            // counting becomes false when the countdown ends. Types 0 and 1 get their own finish
            // text, and other types keep the first text.
            RedPacketBubble.setCounting(bubble, false);
            String text = StringDecoder.decode("");
            if (type == 0) {
                text = StringDecoder.decode("");
            } else if (type == 1) {
                text = StringDecoder.decode("");
            }
            RedPacketBubble.getTimerText(bubble).setText(text);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // counting is set only from ticks, so isCounting reads false until the first tick
            // arrives.
            RedPacketBubble.setCounting(bubble, true);
            String text = DurationFormat.format(millisUntilFinished, StringDecoder.decode(""));
            RedPacketBubble.getTimerText(bubble).setText(text);
        }
    }

    /**
     * Static accessors let the nested timer reach the bubble's fields.
     */
    public static TextView getTimerText(RedPacketBubble bubble) {
        return bubble.timerText;
    }

    public static class MyLifecycleEventObserver implements LifecycleEventObserver {
        public final RedPacketBubble bubble;

        public MyLifecycleEventObserver(RedPacketBubble bubble) {
            this.bubble = bubble;
        }


        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            bubble.onLifecycleEvent(event);
        }
    }

    public static boolean setCounting(RedPacketBubble bubble, boolean counting) {
        bubble.counting = counting;
        // Returns the value passed in.
        return counting;
    }
}
