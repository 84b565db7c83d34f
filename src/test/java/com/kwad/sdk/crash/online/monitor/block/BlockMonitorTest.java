package com.kwad.sdk.crash.online.monitor.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A main thread that does not run its messages past the threshold is reported once per report interval
 * (Robolectric's paused main looper stands for a blocked main thread). */
@RunWith(RobolectricTestRunner.class)
public class BlockMonitorTest {

    @Test
    public void blockedMainThreadIsReportedOncePerInterval() throws Exception {
        ServiceProvider.init(RuntimeEnvironment.getApplication());
        List<JSONObject> sent = new CopyOnWriteArrayList<>();
        KCLogReporter.setSender(sent::add);
        MonitorConfig config = new MonitorConfig();
        config.blockThreshold = 1;
        config.reportInterval = 3600;
        BlockMonitor.init(config);
        for (int i = 0; i < 40 && sent.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).getJSONObject("tags").getString("").contains("BlockMonitorTest"));
        Thread.sleep(1500);
        assertEquals(1, sent.size());
        KCLogReporter.setSender(event -> { });
        // stop the watchdog so that it posts no more ticks into later tests
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ksad-block-watchdog"))
                .forEach(Thread::interrupt);
    }
}
