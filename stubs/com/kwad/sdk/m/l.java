// Stand-in for the ad SDK's missing context helper com.kwad.sdk.m.l: theme ids and inflaters as ContextUtils2 gives them.
package com.kwad.sdk.m;

import android.content.Context;
import android.view.LayoutInflater;

import com.kwad.sdk.context.ContextUtils2;

public final class l {
    public static int do__2(Context context) {
        return ContextUtils2.getThemeId(context);
    }

    public static LayoutInflater b(Context baseContext, Context wrapper) {
        return ContextUtils2.createInflater(baseContext, wrapper);
    }

    public static boolean du(Context context) {
        return context != null && context.getResources() != null;
    }
}
