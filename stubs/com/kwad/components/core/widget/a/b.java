// Stand-in for the ad SDK's missing view visibility helper com.kwad.components.core.widget.a.b: once started (sX),
// checks before each draw whether at least the given percent of the view shows, and tells its listener when that
// changes.
package com.kwad.components.core.widget.a;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.kwad.sdk.core.h.c;

public final class b implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final int percent;
    private c listener;
    private boolean visible;
    private boolean started;

    public b(View view, int percent) {
        this.view = view;
        this.percent = percent;
    }

    public void a(c listener) {
        this.listener = listener;
    }

    public void sX() {
        if (!started) {
            started = true;
            view.getViewTreeObserver().addOnPreDrawListener(this);
        }
    }

    public void release() {
        if (started) {
            started = false;
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        listener = null;
    }

    @Override
    public boolean onPreDraw() {
        Rect shown = new Rect();
        long area = (long) view.getWidth() * view.getHeight();
        boolean nowVisible = area > 0 && view.isShown() && view.getGlobalVisibleRect(shown)
                && (long) shown.width() * shown.height() * 100 >= area * percent;
        if (nowVisible != visible && listener != null) {
            visible = nowVisible;
            if (visible) {
                listener.aL();
            } else {
                listener.aM();
            }
        }
        return true;
    }
}
