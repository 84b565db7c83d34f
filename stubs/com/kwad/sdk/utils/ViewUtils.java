// Stand-in for the ad SDK's missing view helper com.kwad.sdk.utils.ViewUtils: how much of a view shows on screen.
package com.kwad.sdk.utils;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    /** Whether the view is shown with at least the given percent of its area on screen. */
    public static boolean isVisible(View view, int percent) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long visibleArea = (long) rect.width() * rect.height();
        return visibleArea * 100 >= (long) percent * view.getWidth() * view.getHeight();
    }
}
