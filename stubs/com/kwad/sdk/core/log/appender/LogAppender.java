// Stand-in for the ad SDK's missing log appender interface (com.kwad): a sink that AdLogger hands each line to.
package com.kwad.sdk.core.log.appender;

public interface LogAppender {
    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, boolean force);

    void e(String tag, String msg);

    void v(String tag, String msg);

    void v(String tag, String msg, boolean force);

    void printStackTraceOnly(Throwable th);
}
