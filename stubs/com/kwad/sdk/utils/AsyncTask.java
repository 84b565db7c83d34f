// Stand-in for the ad SDK's missing background task type (com.kwad): a Runnable whose work is doTask().
package com.kwad.sdk.utils;

import com.kwad.sdk.core.log.AdLogger;

public abstract class AsyncTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        try {
            doTask();
        } catch (Throwable th) {
            AdLogger.printStackTraceOnly(th);
        }
    }
}
