/*
 * Reads and writes the single nested monitorConfig object of a CrashMonitorConfig. On read it
 * hands the inner object to MonitorConfig's own parseJson, and on write it passes the field to
 * JsonUtils.putModel under one decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MonitorConfigParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMonitorConfig((CrashMonitorConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeMonitorConfig((CrashMonitorConfig) jsonModel, json);
    }

    private static void parseMonitorConfig(CrashMonitorConfig crashMonitorConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        // optJSONObject returns null when the key is missing or holds a non-object value. A fresh
        // MonitorConfig is created and given that value either way, so any earlier monitorConfig
        // is replaced.
        JSONObject child = json.optJSONObject(StringDecoder.decode(""));
        crashMonitorConfig.monitorConfig = new MonitorConfig();
        crashMonitorConfig.monitorConfig.parseJson(child);
    }

    private static JSONObject writeMonitorConfig(CrashMonitorConfig crashMonitorConfig, JSONObject json) {
        // A null json gets a new object; otherwise the caller's object is filled and returned.
        JSONObject target = json == null ? new JSONObject() : json;
        JsonUtils.putModel(target, StringDecoder.decode(""), crashMonitorConfig.monitorConfig);
        return target;
    }
}
