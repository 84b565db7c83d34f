// Stand-in for the ad SDK's missing gesture helper com.kwad.sdk.widget.ViewGestureHelper: watches a view's touches
// and tells its listener a tap, or a slide (a fling or a scroll beyond the touch slop).
package com.kwad.sdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ViewGestureHelper {
    @SuppressLint("ClickableViewAccessibility")
    public ViewGestureHelper(Context context, final View view, final ViewGestureListener listener) {
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            private boolean slid;

            @Override
            public boolean onDown(MotionEvent e) {
                slid = false;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onViewClick(view);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!slid) {
                    slid = true;
                    listener.onViewSlide(view);
                }
                return true;
            }
        });
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
}
