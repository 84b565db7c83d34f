// Stand-in for the ad SDK's missing task executor (com.kwad): runs tasks on a small background pool.
package com.kwad.sdk.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ksad-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(AsyncTask task) {
        executor.execute(task);
    }

    public static void schedule(AsyncTask task, long delay, TimeUnit unit) {
        executor.schedule(task, delay, unit);
    }
}
