// Stand-in for the ad SDK's missing device-id helper com.kwad.sdk.utils.DeviceIdUtils: the device id and OAID the SDK
// already keeps (DeviceInfoHolder, OaidHelper2), the mobile operator and the Wi-Fi network; "" where the system
// answers nothing (no permission, no network).
package com.kwad.sdk.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.kwad.sdk.core.oaid.OaidHelper2;
import com.kwad.sdk.device.DeviceInfoHolder;
import com.kwad.sdk.service.ServiceProvider;

public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    public static String getDeviceId() {
        return DeviceInfoHolder.getInstance().getDeviceId();
    }

    public static String getOaid() {
        return OaidHelper2.getOaid(ServiceProvider.getContext());
    }

    /** The mobile network's operator (MCC and MNC). */
    public static String getCellularInfo(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = manager == null ? null : manager.getNetworkOperator();
            return operator == null ? "" : operator;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getWifiInfo(Context context) {
        WifiInfo info = wifi(context);
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public static String getBssid(Context context) {
        WifiInfo info = wifi(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    @SuppressWarnings("deprecation")
    private static WifiInfo wifi(Context context) {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return manager == null ? null : manager.getConnectionInfo();
        } catch (Exception e) {
            return null;
        }
    }
}
