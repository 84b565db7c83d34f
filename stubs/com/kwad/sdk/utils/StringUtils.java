// Stand-in for the ad SDK's missing catch-all helper (com.kwad): the members its present callers use.
package com.kwad.sdk.utils;

import android.util.Log;

import com.kwad.sdk.crash.utils.IoUtils;

import java.io.Closeable;

public final class StringUtils {
    public static void closeQuietly(Closeable closeable) {
        IoUtils.closeQuietly(closeable);
    }

    public static String throwableToString(Throwable th) {
        return Log.getStackTraceString(th);
    }
}
