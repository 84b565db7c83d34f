package com.kwad.sdk.crash.online.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The online monitor's config: read through its JSON reader, the default when there is none or it is broken; started,
 * the monitor reports a blocked main thread through its block reporter. */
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

    /** With no config the default threshold (5 s) applies; Robolectric's paused main looper stands for a blocked main
     * thread, whose stack goes out in the report. */
    @Test
    public void startedWithoutAConfigItReportsABlockedMainThread() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        List<JSONObject> sent = new CopyOnWriteArrayList<>();
        KCLogReporter.setSender(sent::add);
        OnlineMonitor.initMonitor("");
        for (int i = 0; i < 80 && sent.isEmpty(); i++) {
            Thread.sleep(100);
        }
        KCLogReporter.setSender(event -> { });
        // stop the watchdog so that it posts no more ticks into later tests
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ksad-block-watchdog"))
                .forEach(Thread::interrupt);
        assertFalse(sent.isEmpty());
        assertTrue(sent.get(0).getJSONObject("tags").getString("").contains("OnlineMonitorTest"));
    }
}
