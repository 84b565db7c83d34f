// Stand-in for the ad SDK's missing screen helper com.kwad.sdk.display.util.ScreenUtils: the display's size in pixels.
package com.kwad.sdk.display.util;

import android.content.Context;

public final class ScreenUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
