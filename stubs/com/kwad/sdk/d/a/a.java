// Stand-in for the ad SDK's missing display helper com.kwad.sdk.d.a.a: the screen's density and size in pixels.
package com.kwad.sdk.d.a;

import android.content.Context;

import com.kwad.sdk.utils.ScreenUtils;

public final class a {
    private a() {
    }

    public static float aL(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
