// Stand-in for the ad SDK's missing context helper (com.kwad): the host's context, theme ids, wrapping a context so
// that it gives the SDK's resources (com.kwad.sdk.m.i does the wrapping), and inflating through the wrapped context.
package com.kwad.sdk.context;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.service.ServiceProvider;

public final class ContextUtils2 {
    public static Context getContext() {
        return ServiceProvider.getContext();
    }

    public static int getThemeId(Context context) {
        try {
            return (Integer) context.getClass().getMethod("getThemeResId").invoke(context);
        } catch (Throwable th) {
            return context.getApplicationInfo().theme;
        }
    }

    public static Context wrapContextIfNeed(Context context) {
        return com.kwad.sdk.m.i.wrapContextIfNeed(context);
    }

    public static LayoutInflater createInflater(Context baseContext, Context wrapper) {
        return LayoutInflater.from(baseContext).cloneInContext(wrapper);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent) {
        return LayoutInflater.from(wrapContextIfNeed(context)).inflate(layoutId, parent);
    }

    public static View inflate(Context context, int layoutId, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(wrapContextIfNeed(context)).inflate(layoutId, parent, attach);
    }
}
