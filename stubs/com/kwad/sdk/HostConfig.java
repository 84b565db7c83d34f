// Stand-in for the ad SDK's missing host settings (com.kwad): the SDK's API address, a setting (system property
// "ksad.host") that points at this machine.
package com.kwad.sdk;

public final class HostConfig {
    public static String getHostUrl() {
        return System.getProperty("ksad.host", "http://localhost");
    }
}
