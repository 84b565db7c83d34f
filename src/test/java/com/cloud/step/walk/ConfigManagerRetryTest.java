/*
 * Checks the delay that ConfigManager.scheduleRetry puts on the main looper for a given number of
 * failed attempts. It also checks that the stored count grows by one and is capped at 100.
 */
package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A failed activation-config request is retried later, the later the more attempts failed, and stops at 100. */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerRetryTest {

    /**
     * Stores the attempt count in fresh preferences, drains the due looper tasks, and calls
     * scheduleRetry. It returns the delay of the earliest task then queued, or -1 if nothing is
     * queued.
     */
    private long delayAfter(int attempts) {
        DeviceUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("retry", Context.MODE_PRIVATE);
        DeviceUtils2.prefs.edit().putInt("", attempts).commit();
        shadowOf(Looper.getMainLooper()).idle();
        ConfigManager.instance.scheduleRetry(false);
        assertEquals(Math.min(attempts + 1, 100), DeviceUtils2.prefs.getInt("", 0));
        java.time.Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        // The next scheduled time minus the looper's current uptime gives the delay. A zero
        // Duration means nothing is scheduled.
        return next.isZero() ? -1 : next.toMillis() - android.os.SystemClock.uptimeMillis();
    }

    @Test
    public void retryScheduleGrowsWithAttemptsAndStopsAt100() {
        // from the most attempts down: each retry comes before those scheduled already
        assertEquals(-1L, delayAfter(100));
        // 30 attempts give 300,000 ms, 29 give 120,000, 19 give 30,000 and 9 give 15,000, while
        // 100 schedules nothing.
        assertEquals(300000L, delayAfter(30));
        assertEquals(120000L, delayAfter(29));
        assertEquals(30000L, delayAfter(19));
        assertEquals(15000L, delayAfter(9));
    }
}
