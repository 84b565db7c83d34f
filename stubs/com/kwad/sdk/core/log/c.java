// Stand-in for the ad SDK's missing logger under its short name com.kwad.sdk.core.log.c: AdLogger's calls.
package com.kwad.sdk.core.log;

public final class c {
    public static void d(String tag, String msg) {
        AdLogger.d(tag, msg);
    }

    public static void printStackTrace(Throwable th) {
        AdLogger.printStackTrace(th);
    }

    public static void printStackTraceOnly(Throwable th) {
        AdLogger.printStackTraceOnly(th);
    }
}
