// Stand-in for the ad aggregation SDK's log helper (not served by any registry): writes to the Android log.
package com.milavia.ad.sdk.internal.api.utils;

import android.util.Log;

public final class LogPrinter {
    private static final String TAG = "FunAdSdk";

    private LogPrinter() {
    }

    public static void d() {
        Log.d(TAG, caller());
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void v(String format, Object... args) {
        Log.v(TAG, format(format, args));
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(Throwable error) {
        Log.e(TAG, caller(), error);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].toString() : "";
    }
}
