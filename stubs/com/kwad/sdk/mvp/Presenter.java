// Stand-in for the ad SDK's missing presenter base com.kwad.sdk.mvp.Presenter: a presenter is created on its screen's
// root view (onCreate), bound to the screen's shared context (onBind) and unbound (onUnbind).
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public abstract class Presenter {
    private View mRootView;
    private Object mCallerContext;

    public final void create(View rootView) {
        mRootView = rootView;
        onCreate();
    }

    public final void bind(Object callerContext) {
        mCallerContext = callerContext;
        onBind();
    }

    public final void unbind() {
        onUnbind();
    }

    public void onCreate() {
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    @SuppressWarnings("unchecked")
    public final <T> T getCallerContext() {
        return (T) mCallerContext;
    }

    public final View getRootView() {
        return mRootView;
    }

    public final <T extends View> T findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public final Context getContext() {
        return mRootView == null ? null : mRootView.getContext();
    }

    public final Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
