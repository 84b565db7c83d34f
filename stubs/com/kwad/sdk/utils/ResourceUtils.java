// Stand-in for the ad SDK's missing resource helper: the SDK's resources and its drawables by name.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
