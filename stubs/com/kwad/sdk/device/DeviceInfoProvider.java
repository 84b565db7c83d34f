// Stand-in for the ad SDK's missing device info interface (com.kwad): the device facts DeviceInfoHolder answers.
package com.kwad.sdk.device;

public interface DeviceInfoProvider {
    String getAndroidId();
    String getBrand();
    String getModel();
    String getOsVersion();
    String getScreenSize();
    String getNetworkType();
    String getCarrier();
    String getLanguage();
    String getTimeZone();
    String getImei();
    String getImsi();
    String getMacAddress();
    String getAppId();
    String getDeviceId();
    String getIccId();
    String getIp();
    String getLocation();
    String getOaid();
    String getSdkVersion();
}
