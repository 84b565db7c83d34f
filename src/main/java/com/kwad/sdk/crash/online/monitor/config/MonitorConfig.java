/*
 * JSON config for the block monitor. It holds class and thread filter lists, a block threshold, a
 * report interval, a bit-flag field and a sample ratio. Once JSON parsing finishes, afterParseJson
 * fills ruleMap, and getRuleByAppId reads that map with a shared fallback entry.
 */
package com.kwad.sdk.crash.online.monitor.config;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseJsonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@KsJson
public class MonitorConfig extends BaseJsonModel {
    public List<String> allowedClasses;
    public List<String> blockedClasses;
    public List<String> allowedThreads;
    public List<String> ignoredThreads;
    public int blockThreshold;
    public int reportInterval;
    public int flags;
    public double sampleRatio;
    /**
     * Parsed rule list; moved into {@link #ruleMap} keyed by app id after parsing.
     */
    public List<MonitorInfo> rules;
    public Map<String, MonitorInfo> ruleMap;

    {
        // Every collection starts empty, so a config built without parsing, such as the default
        // one in OnlineMonitor, has no null lists.
        allowedClasses = new ArrayList<>();
        blockedClasses = new ArrayList<>();
        allowedThreads = new ArrayList<>();
        ignoredThreads = new ArrayList<>();
        rules = new ArrayList<>();
        ruleMap = new HashMap<>();
    }

    /**
     * Each check tests one bit of flags. For flags = 6, bits 2 and 4 are set and bit 1 is not.
     */
    public final boolean isBit4Set() {
        return (flags & 4) != 0;
    }

    public final boolean isBit1Set() {
        return (flags & 1) != 0;
    }

    public final boolean isBit2Set() {
        return (flags & 2) != 0;
    }

    public final boolean isFlagsEmpty() {
        return flags == 0;
    }


    @Override
    public void afterParseJson(JSONObject json) {
        super.afterParseJson(json);
        if (rules != null) {
            for (MonitorInfo info : rules) {
                // A later rule with the same app id replaces an earlier one, and clearing the list
                // afterwards leaves the map as the only holder of rules.
                ruleMap.put(info.appId, info);
            }
            rules.clear();
        }
    }

    @Nullable
    public final MonitorInfo getRuleByAppId(String appId) {
        MonitorInfo info = null;
        if (ruleMap != null) {
            if (!TextUtils.isEmpty(appId)) {
                info = ruleMap.get(appId);
            }
            if (info == null) {
                // An empty or unknown app id falls back to the entry under a fixed default key.
                // The result is null when neither entry exists.
                info = ruleMap.get(StringDecoder.decode(""));
            }
        }
        return info;
    }
}
