/*
 * Gives a view an animated BorderDrawable background. The drawable gets 4 dp converted to pixels
 * for its first two arguments, 1000L, and five colours. updateAnimationState starts the drawable
 * only while the view is visible, attached, and laid out with nonzero size, and stops it
 * otherwise. It runs on attach, layout, and visibility changes, while detaching stops the drawable
 * directly.
 */
package com.pelvivel.superpower.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cloud.step.walk.BorderDrawable;
import com.cloud.step.walk.StringDecoder;

public class RunningBorderView extends View {
    public final BorderDrawable borderDrawable;

    public RunningBorderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunningBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float sizeInDp = 4;
        // dp becomes px by screen density: at density 3, 4 dp is 12 px.
        float sizeInPx = sizeInDp * getResources().getDisplayMetrics().density;
        borderDrawable = new BorderDrawable(sizeInPx, sizeInPx, 1000L,
                new int[]{
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                        Color.parseColor(StringDecoder.decode("")),
                }
        );

        setBackground(borderDrawable);
    }

    public final void updateAnimationState() {
        // Width and height are 0 before the first layout. The call from onAttachedToWindow then
        // stops the drawable, and onLayout starts it later.
        if (getVisibility() == VISIBLE && isAttachedToWindow() && getWidth() > 0 && getHeight() > 0) {
            if (borderDrawable != null) {
                borderDrawable.start();
            }
        } else {
            if (borderDrawable != null) {
                borderDrawable.stop();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimationState();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the drawable unconditionally, without going through the checks.
        borderDrawable.stop();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateAnimationState();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // This callback also fires for an ancestor's visibility change (changedView), but
        // getVisibility checks only this view's own flag.
        super.onVisibilityChanged(changedView, visibility);
        updateAnimationState();
    }
}
