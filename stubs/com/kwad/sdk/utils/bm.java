// Stand-in for the ad SDK's missing main-thread helper com.kwad.sdk.utils.bm: runs tasks on the main looper, now or later.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class bm {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void postOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /** Posts the task after the delay, under the token when one is given. */
    public static void a(Runnable runnable, Object token, long delayMillis) {
        handler.postAtTime(runnable, token, android.os.SystemClock.uptimeMillis() + delayMillis);
    }

    /** Cancels the task's pending runs. */
    public static void b(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
