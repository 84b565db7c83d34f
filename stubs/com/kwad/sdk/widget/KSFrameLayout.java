// Stand-in for the ad SDK's missing frame layout com.kwad.sdk.widget.KSFrameLayout: tells its subclass when it is
// attached to a window (ab) and detached (ac), and keeps where the last touch went down (for click reports).
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout implements e {
    private final int[] touchCoords = {-1, -1};

    public KSFrameLayout(Context context) {
        this(context, null);
    }

    public KSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchCoords[0] = (int) event.getX();
            touchCoords[1] = (int) event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    /** Where the last touch went down in this layout ({-1, -1} before any). */
    @Override
    public int[] getTouchCoords() {
        return touchCoords.clone();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ab();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ac();
    }

    public void ab() {
    }

    public void ac() {
    }
}
