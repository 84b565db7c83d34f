/*
 * Turns an optional JSON config string into a CrashMonitorConfig and passes its MonitorConfig to
 * BlockMonitor, on a background task. parseConfig returns a default config with a block threshold
 * of 5 when the string is empty or fails to parse, so initMonitor gets a config on every path. The
 * hasInit flag is set only after BlockMonitor.init returns, and later tasks skip setup once they
 * see it.
 */
package com.kwad.sdk.crash.online.monitor;

import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.AsyncTask;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public final class OnlineMonitor {

    /**
     * Volatile, so a later task on another worker thread sees the flag an earlier task set.
     */
    private static volatile boolean hasInit = false;

    private static CrashMonitorConfig createDefaultConfig() {
        CrashMonitorConfig monitorConfig = new CrashMonitorConfig();
        monitorConfig.monitorConfig = new MonitorConfig();
        monitorConfig.monitorConfig.blockThreshold = 5;
        return monitorConfig;
    }

    public static void initMonitor(final String configJson) {
        TaskExecutor.execute(new AsyncTask() {
            @Override
            public final void doTask() {
                if (hasInit) {
                    return;
                }
                AdLogger.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + configJson
                );
                CrashMonitorConfig config = parseConfig(configJson);
                AdLogger.debug(StringDecoder.decode(""), config.toJson().toString());
                BlockMonitor.init(config.monitorConfig);
                hasInit = true;
            }
        });
    }

    public static CrashMonitorConfig parseConfig(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return createDefaultConfig();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            CrashMonitorConfig config = new CrashMonitorConfig();
            // Any exception from the JSONObject constructor or from parseJson falls into the catch
            // and yields the default config.
            config.parseJson(jsonObject);
            return config;
        } catch (Exception e) {
            AdLogger.warn(StringDecoder.decode(""), e);
            return createDefaultConfig();
        }
    }
}
