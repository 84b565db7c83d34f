// Stand-in for the ad SDK's missing exception collector (com.kwad): hands the exception to the registered
// collector service (service.a.e), else logs it.
package com.kwad.sdk.service;

import com.kwad.sdk.core.log.AdLogger;

public final class ExceptionCollector {
    public static void gatherException(Throwable t) {
        com.kwad.sdk.service.a.e collector = ServiceProvider.get(com.kwad.sdk.service.a.e.class);
        if (collector != null) {
            collector.gatherException(t);
        } else {
            AdLogger.printStackTraceOnly(t);
        }
    }
}
