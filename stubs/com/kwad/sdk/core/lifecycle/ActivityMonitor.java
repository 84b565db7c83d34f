// Stand-in for the ad SDK's missing activity monitor (com.kwad): counts the host's started activities to know
// whether the app is in the front, and tells listeners when it comes back.
package com.kwad.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.kwad.sdk.service.ServiceProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ActivityMonitor implements Application.ActivityLifecycleCallbacks {
    private static ActivityMonitor instance;
    private final List<ActivityLifecycleListener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public static synchronized ActivityMonitor getInstance() {
        if (instance == null) {
            instance = new ActivityMonitor();
            Context context = ServiceProvider.getAppContext();
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public boolean isAppOnForeground() {
        return started > 0;
    }

    public void addListener(ActivityLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ActivityLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (ActivityLifecycleListener listener : listeners) {
                listener.onBackToForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started = Math.max(0, started - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
