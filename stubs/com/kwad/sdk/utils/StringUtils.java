// Stand-in for the ad SDK's missing catch-all helper (com.kwad): the members its present callers use.
package com.kwad.sdk.utils;

import android.util.Log;

import com.kwad.sdk.crash.utils.IoUtils;

import java.io.Closeable;

public final class StringUtils {
    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }

    /** The same as bm.a: posts the task on the main thread after the delay, under the token when one is given. */
    public static void runOnUiThreadDelay(Runnable runnable, Object token, long delayMillis) {
        bm.a(runnable, token, delayMillis);
    }

    /** Whether the text is no address: empty, or without a scheme. */
    public static boolean isInvalidUrl(String url) {
        return url == null || url.isEmpty() || android.net.Uri.parse(url).getScheme() == null;
    }

    /** A short buzz when the app may vibrate. */
    @SuppressWarnings("deprecation")
    public static void startVibrate(android.content.Context context, android.os.Vibrator vibrator) {
        if (context != null && vibrator != null && context.checkCallingOrSelfPermission(
                android.Manifest.permission.VIBRATE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            vibrator.vibrate(100L);
        }
    }

    public static void stopVibrate(android.content.Context context, android.os.Vibrator vibrator) {
        if (context != null && vibrator != null && context.checkCallingOrSelfPermission(
                android.Manifest.permission.VIBRATE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            vibrator.cancel();
        }
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        bm.a(runnable, null, delayMillis);
    }

    /** The same as runOnUiThreadDelay. */
    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        runOnUiThreadDelay(runnable, token, delayMillis);
    }

    public static String throwableToString(Throwable th) {
        return Log.getStackTraceString(th);
    }
}
