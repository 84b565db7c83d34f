// Stand-in for the ad SDK's missing config service interface (com.kwad): what its callers ask of the remote config.
package com.kwad.sdk.service.api;

public interface ConfigService {
    int getDeviceScore();

    boolean hasFlag(long flag);

    boolean useAlternativeHttpProxy();

    boolean isHttpDnsEnabled();

    boolean isHttpDnsProbeOtherEnabled();

    int getHttpDnsMaxLatency();

    /** The keywords of the error messages that are not reported (FilterConfig as JSON). */
    String getFilterConfigJson();
}
