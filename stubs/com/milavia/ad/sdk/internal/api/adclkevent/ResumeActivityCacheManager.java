// Stand-in for the ad aggregation SDK's tracker of the resumed activity (not served by any registry): it learns
// the application from the first activity an ad is shown in and follows its activities from then on.
package com.milavia.ad.sdk.internal.api.adclkevent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ResumeActivityCacheManager implements Application.ActivityLifecycleCallbacks {
    private static final ResumeActivityCacheManager INSTANCE = new ResumeActivityCacheManager();

    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application application;

    public static ResumeActivityCacheManager getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public synchronized void track(Activity activity) {
        if (application == null) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
        }
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
