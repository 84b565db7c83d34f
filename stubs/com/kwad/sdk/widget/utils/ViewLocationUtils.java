// Stand-in for the ad SDK's missing view helper: a view's place on the screen.
package com.kwad.sdk.widget.utils;

import android.view.View;

public final class ViewLocationUtils {
    private ViewLocationUtils() {
    }

    /** The view's left and top on the screen, null without a view. */
    public static int[] getLocation(View view) {
        if (view == null) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
