// Stand-in for the ad SDK's missing model com.kwad.sdk.crash.online.monitor.config.CrashMonitorConfig: the online
// monitor's config, read and written by MonitorConfigParser.
package com.kwad.sdk.crash.online.monitor.config;

public class CrashMonitorConfig extends com.kwad.sdk.core.response.a.a {
    public MonitorConfig monitorConfig;
}
