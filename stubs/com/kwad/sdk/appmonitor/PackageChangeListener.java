// Stand-in for the ad SDK's missing install listener (com.kwad): told of each app installed on the device.
package com.kwad.sdk.appmonitor;

public interface PackageChangeListener {
    void onAppInstalled(String packageName);
}
