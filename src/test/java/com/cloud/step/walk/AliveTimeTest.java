package com.cloud.step.walk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day's alive time: each timer tick adds the minutes since the last one, unless the app was away longer. */
@RunWith(RobolectricTestRunner.class)
public class AliveTimeTest {

    @Test
    public void aTickAddsTheMinutesSinceTheLastButNotHoursAway() {
        AnalyticsReporter2 reporter = AnalyticsReporter2.getInstance(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        AppPrefs2.setAliveReportTime(now);
        AppPrefs2.setAliveMinutes(0L);
        AppPrefs2.setLastAliveTickTime(now - 4 * 60_000L);
        reporter.onTimerTick();
        assertEquals(4L, AppPrefs2.getAliveMinutes());

        AppPrefs2.setLastAliveTickTime(now - 3 * 60 * 60_000L);
        reporter.onTimerTick();
        assertEquals(4L, AppPrefs2.getAliveMinutes());
    }
}
