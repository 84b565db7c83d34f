// Stand-in for the ad SDK's missing main-thread block monitor (com.kwad): a watchdog posts a tick to the main
// thread; when it has not run within the config's threshold (seconds), the main thread's stack goes out through
// BlockReporter, at most once per the config's report interval.
package com.kwad.sdk.crash.online.monitor.block;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.crash.online.monitor.block.report.BlockReporter;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.service.ServiceProvider;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BlockMonitor {
    private static Thread watchdog;

    public static synchronized void init(MonitorConfig config) {
        if (watchdog != null || config == null || config.blockThreshold <= 0) {
            return;
        }
        final long thresholdMs = config.blockThreshold * 1000L;
        final BlockReporter reporter = new BlockReporter(ServiceProvider.getAppContext(), config.reportInterval);
        final Handler main = new Handler(Looper.getMainLooper());
        watchdog = new Thread(() -> {
            while (true) {
                AtomicBoolean ran = new AtomicBoolean();
                main.post(() -> ran.set(true));
                try {
                    Thread.sleep(thresholdMs);
                } catch (InterruptedException e) {
                    return;
                }
                if (!ran.get()) {
                    StringBuilder stack = new StringBuilder();
                    for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                        stack.append(element).append('\n');
                    }
                    reporter.report(stack.toString());
                }
            }
        }, "ksad-block-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }
}
