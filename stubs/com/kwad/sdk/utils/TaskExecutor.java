// Stand-in for the ad SDK's missing task executor (com.kwad): runs tasks on a small background pool.
package com.kwad.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ksad-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(AsyncTask task) {
        executor.execute(task);
    }
}
