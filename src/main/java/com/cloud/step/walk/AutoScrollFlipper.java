/*
 * Cycles through child views on a timer, but only while three conditions hold at once: the window
 * is visible, flipping was started (by startFlipping or by startOnAttach), and the screen has not
 * been turned off. Each input sets its own flag: the visibility callback, the screen broadcasts
 * and the start and stop calls. Each then calls updateState, which compares the combined condition
 * with isScrolling and either posts or removes the one self-reposting scrollTask. The screen
 * receiver is registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so each
 * detach must follow an attach.
 */
package com.cloud.step.walk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import androidx.annotation.IntRange;

/**
 * A {@link ViewAnimatorBase} that shows its children one after another at a fixed
 * interval while it is visible, flipping is started and the screen is on.
 */
public class AutoScrollFlipper extends ViewAnimatorBase {

    /**
     * Delay between flips in milliseconds; setInterval requires it to be zero or more. A new value
     * applies from the next repost.
     */
    public int intervalMs = 3000;
    /**
     * When true, onAttachedToWindow calls startFlipping as soon as the receiver is registered.
     */
    public boolean startOnAttach = false;

    public boolean isScrolling = false;
    public boolean userStarted = false;

    public boolean windowVisible = false;
    /**
     * Starts true so a new view can scroll before any screen broadcast arrives.
     */
    public boolean screenOn = true;

    /**
     * Shows the next child and reposts itself after intervalMs. The isScrolling check ends the
     * chain once scrolling has been turned off.
     */
    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            if (isScrolling) {
                showNext();
                postDelayed(scrollTask, intervalMs);
            }
        }
    };
    
    /**
     * Screen off stops scrolling at once through refreshState. Scrolling resumes only on
     * USER_PRESENT, when the device is unlocked, not when the screen turns on, and then passes
     * immediate as false.
     */
    public final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                screenOn = false;
                refreshState();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                screenOn = true;
                updateState(false);
            }
        }
    };

    public AutoScrollFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reports the platform ViewFlipper class name so accessibility services treat this view like
     * that widget.
     */
    @Override
    public CharSequence getAccessibilityClassName() {
        return ViewFlipper.class.getName();
    }

    /**
     * Set the animation interval in milliseconds.
     *
     * @param interval int: how long a child view lasts in the screen.
     */
    public void setInterval(@IntRange(from = 0)int interval) {
        intervalMs = interval;
    }

    /**
     * Starts a timer to scroll children views.
     */
    public void startFlipping() {
        userStarted = true;
        refreshState();
    }

    /**
     * Stops scrolling the children views.
     */
    public void stopFlipping() {
        userStarted = false;
        refreshState();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // Passing getHandler() runs onReceive on this view's handler, the same thread as the other
        // view callbacks that change the flags.
        getContext().registerReceiver(
                screenReceiver, filter, null, getHandler());

        if (startOnAttach) {
            startFlipping();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing windowVisible before refreshState forces the combined state to false, so any
        // queued scrollTask is removed and no flip runs on a detached view.
        windowVisible = false;
        getContext().unregisterReceiver(screenReceiver);

        refreshState();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = (visibility == VISIBLE);
        updateState(false);
    }

    public final void refreshState() {
        updateState(true);
    }

    /**
     * Acts only when the state changes. For example, visible and started but screenOn false gives
     * false; if isScrolling was true, the queued task is removed. On a change from false to true,
     * it first re-shows the current child, passing immediate to showOnly, and schedules the first
     * flip one interval later.
     */
    public final void updateState(boolean immediate) {
        boolean newState = windowVisible && userStarted && screenOn;
        if (newState != isScrolling) {
            if (newState) {
                showOnly(displayedChild, immediate);
                postDelayed(scrollTask, intervalMs);
            } else {
                removeCallbacks(scrollTask);
            }
            isScrolling = newState;
        }
    }

}
