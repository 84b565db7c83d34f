/*
 * Singleton that answers whether the whole app process is visible or interactive, based on
 * ProcessLifecycleOwner. It also logs the name of each lifecycle event delivered to
 * onStateChanged.
 */
package com.pelvivel.superpower.app;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.cloud.step.walk.StringDecoder;
import com.cloud.step.walk.AppLogger;

public class AppLifecycleManager implements DefaultLifecycleObserver, LifecycleEventObserver {

    /**
     * Created eagerly at class load, so every getInstance call returns this same object.
     */
    private static final AppLifecycleManager instance = new AppLifecycleManager();

    public static AppLifecycleManager getInstance() {
        return instance;
    }

    public boolean isForeground() {
        // STARTED or RESUMED counts as foreground, so a visible but paused app passes this check
        // and fails isForegroundResume.
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
    public boolean isForegroundResume() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only logs each event; no state is kept here.
        AppLogger.get().log(StringDecoder.decode(""),
                StringDecoder.decode("") + event.name());
    }
}
