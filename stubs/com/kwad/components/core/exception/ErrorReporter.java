// Stand-in for the ad SDK's missing error reporter (com.kwad): hands the error to the SDK's exception collector.
package com.kwad.components.core.exception;

import com.kwad.sdk.service.ExceptionCollector;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable throwable) {
        ExceptionCollector.gatherException(throwable);
    }
}
