// Stand-in for the ad SDK's missing timer com.kwad.sdk.utils.TimerHelper: milliseconds since it was made.
package com.kwad.sdk.utils;

import android.os.SystemClock;

public final class TimerHelper {
    private final long startTime = SystemClock.elapsedRealtime();

    public int getTime() {
        return (int) (SystemClock.elapsedRealtime() - startTime);
    }
}
