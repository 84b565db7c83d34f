package com.kwad.sdk.service;

import com.kwad.sdk.service.api.ConfigService;

/** The remote config's answers as a test sets them (the SDK's start registers its config service; tests do it here). */
public class TestConfigService implements ConfigService {
    public long flags;
    public String filterConfigJson;
    public boolean httpDns = true;
    public int maxLatency = 300;

    public int getDeviceScore() {
        return 0;
    }

    public boolean hasFlag(long flag) {
        return (flags & flag) != 0;
    }

    public boolean useAlternativeHttpProxy() {
        return false;
    }

    public boolean isHttpDnsEnabled() {
        return httpDns;
    }

    public boolean isHttpDnsProbeOtherEnabled() {
        return true;
    }

    public int getHttpDnsMaxLatency() {
        return maxLatency;
    }

    public String getFilterConfigJson() {
        return filterConfigJson;
    }
}
