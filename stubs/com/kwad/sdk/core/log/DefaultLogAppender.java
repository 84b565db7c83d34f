// Stand-in for the ad SDK's missing default log appender (com.kwad): writes AdLogger's lines to android.util.Log.
package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.core.log.appender.LogAppender;

public class DefaultLogAppender implements LogAppender {
    public void d(String tag, String msg) {
        if (AdLogger.enabled) Log.d(tag, msg);
    }

    public void i(String tag, String msg) {
        if (AdLogger.enabled) Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        w(tag, msg, false);
    }

    public void w(String tag, String msg, boolean force) {
        if (AdLogger.enabled || force) Log.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void v(String tag, String msg) {
        v(tag, msg, false);
    }

    public void v(String tag, String msg, boolean force) {
        if (AdLogger.enabled || force) Log.v(tag, msg);
    }

    public void printStackTraceOnly(Throwable th) {
        if (AdLogger.enabled) Log.w("AdLogger", th);
    }
}
