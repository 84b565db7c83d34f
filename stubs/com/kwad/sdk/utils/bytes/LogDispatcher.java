// Stand-in for the ad SDK's missing async log dispatcher (com.kwad): the executor the async loggers write on and
// the callback they report to.
package com.kwad.sdk.utils.bytes;

import java.util.concurrent.ExecutorService;

public final class LogDispatcher {
    static volatile ExecutorService executor;
    static volatile AsyncLogger.LogCallback callback;

    public static void setExecutor(ExecutorService executorService) {
        executor = executorService;
    }

    public static void setLogCallback(AsyncLogger.LogCallback logCallback) {
        callback = logCallback;
    }
}
