// Stand-in for the ad SDK's missing activity tracker com.kwad.sdk.core.c.b: once started (BS) it knows the host's
// current (last resumed) activity and tells its listeners when an activity is destroyed.
package com.kwad.sdk.core.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kwad.sdk.service.ServiceProvider;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class b implements Application.ActivityLifecycleCallbacks {
    private static b instance;
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static final List<d> listeners = new CopyOnWriteArrayList<>();

    public static synchronized b BS() {
        if (instance == null) {
            instance = new b();
            Context context = ServiceProvider.getAppContext();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static void a(d listener) {
        listeners.add(listener);
    }

    public static void b(d listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (d listener : listeners) {
            listener.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
