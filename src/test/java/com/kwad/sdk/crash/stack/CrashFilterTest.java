package com.kwad.sdk.crash.stack;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Crash filtering: a crash counts as the SDK's when a frame of it, or of a cause, lies in the SDK. */
@RunWith(RobolectricTestRunner.class)
public class CrashFilterTest {

    private static Throwable at(String className, Throwable cause) {
        Throwable th = new RuntimeException(cause);
        th.setStackTrace(new StackTraceElement[]{new StackTraceElement(className, "run", "F.java", 1)});
        return th;
    }

    @Test
    public void keepsSdkCrashesOnly() {
        assertTrue(CrashFilter.isCrashThrowable(at("com.kwad.sdk.core.Player", null)));
        assertFalse(CrashFilter.isCrashThrowable(at("com.example.host.Main", null)));
        // an SDK frame in a cause counts too
        assertTrue(CrashFilter.isCrashThrowable(at("com.example.host.Main", at("com.kwad.sdk.core.Player", null))));
        // a crash inside the crash reporter itself is left out
        Throwable reporter = new RuntimeException();
        reporter.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.kwad.sdk.core.Player", "a", "F", 1),
                new StackTraceElement("com.kwad.sdk.crash.Reporter", "b", "F", 2)});
        assertFalse(CrashFilter.isCrashThrowable(reporter));
    }
}
