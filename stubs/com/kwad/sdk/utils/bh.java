// Stand-in for the ad SDK's screen helper under its short name com.kwad.sdk.utils.bh: the same as ScreenUtils.
package com.kwad.sdk.utils;

import android.content.Context;

public final class bh {
    private bh() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
