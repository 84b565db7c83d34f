/*
 * Runs a repeating swap animation on an install card: the start button disappears, the action
 * button grows to the container's size, holds, disappears, and the start button grows back.
 * start() builds the sequence lazily from the container's current size and adds a listener that,
 * unless `cancelled` is set, passes a replay task to bm.a with 1600 ms each time the sequence
 * ends. cancel() stops the animator, drops its listeners, and passes any pending replay task to
 * bm.b. Views are looked up once in the constructor, so the root must already contain the three
 * ids.
 */
package com.kwad.components.ad.installcard;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.bm;

public final class InstallCardAnimator {
    private View installContainer;
    private Button installActionButton;
    @Nullable
    private Animator animator;
    /**
     * Checked when the sequence ends to decide whether another replay is queued.
     */
    private boolean cancelled = false;
    private Button installStartButton;
    private View rootView;
    /**
     * Created on the first end and reused, so cancel() can hand bm.b the same reference.
     */
    private Runnable hideTask;

    public InstallCardAnimator(View view) {
        this.rootView = view;
        initView();
    }

    /**
     * Animates the named property from 1 to 0 with the standard ease-out curve (0, 0, 0.58, 1).
     */
    private static Animator createFadeOut(View view, long duration) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, StringDecoder.decode(""), 1.0f, 0.0f);
        fadeOut.setDuration(duration);
        fadeOut.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        return fadeOut;
    }

    private void initView() {
        this.installActionButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_action);
        this.installStartButton = (Button) this.rootView.findViewById(R.id.ksad_reward_apk_info_install_start);
        this.installContainer = this.rootView.findViewById(R.id.ksad_reward_apk_info_install_container);
    }

    public final void start() {
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
        int height = this.installContainer.getHeight();
        int width = this.installContainer.getWidth();
        // A zero size means the container has no layout yet; returning before building keeps the
        // animator null so a later call can retry.
        if (height == 0 || width == 0) {
            return;
        }
        if (this.animator == null) {
            Animator installAnimation = createInstallAnimation(this.installStartButton, this.installActionButton, width, height, 1600L, 200L);
            this.animator = installAnimation;
            // Replays the whole sequence after a pause until cancelled.
            installAnimation.addListener(new com.kwad.components.ad.widget.tailframe.appbar.b() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    if (InstallCardAnimator.this.cancelled) {
                        return;
                    }
                    if (InstallCardAnimator.this.hideTask == null) {
                        InstallCardAnimator.this.hideTask = new Runnable() {
                            @Override
                            public final void run() {
                                animation.start();
                            }
                        };
                    }
                    bm.a(InstallCardAnimator.this.hideTask, null, 1600L);
                }
            });
        }
        com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(this.animator.isStarted()).toString());
        // Prevents restarting a set that is already running.
        if (!this.animator.isStarted()) {
            com.kwad.sdk.core.e.c.d(StringDecoder.decode(""), StringDecoder.decode(""));
            this.animator.start();
        }
        // Clearing the flag after starting lets the end listener queue replays again.
        this.cancelled = false;
    }

    public final void release() {
        cancel();
    }

    public final void cancel() {
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
            // Without its listeners the set can no longer queue replays.
            this.animator.removeAllListeners();
            this.cancelled = true;
        }
        Runnable runnable = this.hideTask;
        if (runnable != null) {
            bm.b(runnable);
            this.hideTask = null;
        }
    }

    /**
     * Only marks the flag: the current run finishes, but no replay is queued.
     */
    public final void setCancelled() {
        this.cancelled = true;
    }

    // Fades out the start view, grows the action view, holds it, then swaps back to the start view.
    private static Animator createInstallAnimation(View startView, View actionView, int measuredWidth, int measuredHeight, long startDelay, long durationTime) {
        Animator fadeOutStart = createFadeOut(startView, 200L);
        float width = measuredWidth;
        float height = measuredHeight;
        Animator expandAction = createResizeAnimator(actionView, width, height, 200L);
        expandAction.addListener(new com.kwad.components.ad.widget.tailframe.appbar.b() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the action view has grown, the start view gets its value restored but is
                // shrunk to 0x0, so it stays out of sight until expandStart grows it back.
                startView.setAlpha(1.0f);
                ViewGroup.LayoutParams layoutParams = startView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.width = 0;
                    layoutParams.height = 0;
                    startView.setLayoutParams(layoutParams);
                }
            }
        });
        // Same start and end value, so it only spends 1600 ms between the grow and the fade of the
        // action view.
        Animator hold = ObjectAnimator.ofFloat(actionView, StringDecoder.decode(""), 1.0f, 1.0f);
        hold.setDuration(1600L);
        Animator fadeOutAction = createFadeOut(actionView, 200L);
        Animator expandStart = createResizeAnimator(startView, width, height, 200L);
        AnimatorSet animatorSet = new AnimatorSet();
        // Steps run back to back: 200 + 200 + 1600 + 200 + 200 = 2400 ms per pass.
        animatorSet.playSequentially(fadeOutStart, expandAction, hold, fadeOutAction, expandStart);
        return animatorSet;
    }

    private static Animator createResizeAnimator(View view, float width, float height, long durationTime) {
        final View target = view;
        // Height is animated and width follows this ratio: for a 300x60 container the ratio is 5,
        // so at height 30 the width is 150 and the text is half of maxTextSize.
        final float widthRatio = width / height;
        final float targetHeight = height;
        ValueAnimator resize = ValueAnimator.ofFloat(0.0f, height);
        resize.setDuration(durationTime);
        resize.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.0f));
        float dimension = view.getResources().getDimension(R.dimen.ksad_reward_apk_info_card_actionbar_text_size);
        final float maxTextSize = dimension;
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                float currentWidth = widthRatio * floatValue;
                float fullHeight = targetHeight;
                // Guards the division used for text size.
                if (fullHeight != 0.0f) {
                    float textSize = (floatValue / fullHeight) * maxTextSize;
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension(), which returns
                    // pixels.
                    if (target instanceof TextView) {
                        ((TextView) target).setTextSize(0, textSize);
                    }
                }
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = (int) floatValue;
                    layoutParams.width = (int) currentWidth;
                    target.setLayoutParams(layoutParams);
                }
            }
        };
        resize.addUpdateListener(updateListener);
        return resize;
    }
}
