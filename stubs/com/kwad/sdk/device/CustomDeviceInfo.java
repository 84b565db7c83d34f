// Stand-in for the ad SDK's missing host-given device info type (com.kwad): what a host hands DeviceInfoHolder.
package com.kwad.sdk.device;

public interface CustomDeviceInfo extends DeviceInfoProvider {
}
