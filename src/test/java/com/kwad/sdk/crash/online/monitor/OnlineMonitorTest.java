package com.kwad.sdk.crash.online.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The online monitor's config: read through its JSON reader, the default when there is none or it is broken. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMonitorTest {

    @Test
    public void configIsReadFromJsonOrFallsBackToDefault() {
        assertEquals(5, OnlineMonitor.parseConfig("").monitorConfig.blockThreshold);
        assertEquals(5, OnlineMonitor.parseConfig("{not json").monitorConfig.blockThreshold);

        CrashMonitorConfig config = OnlineMonitor.parseConfig("{}");
        assertNotNull(config.monitorConfig);
        assertEquals(0, config.monitorConfig.blockThreshold);
        assertNotNull(config.toJson());
    }
}
