// Stand-in for the ad SDK's missing UI helper com.kwad.sdk.ui.util.UiUtils: the status bar's height and dp to pixels.
package com.kwad.sdk.ui.util;

import android.content.Context;

public final class UiUtils {
    private UiUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
