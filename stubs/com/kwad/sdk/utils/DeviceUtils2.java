// Stand-in for the ad SDK's missing device helper (com.kwad): the OAID a host may give in place of the device's.
package com.kwad.sdk.utils;

public final class DeviceUtils2 {
    private static volatile String customOaid;

    public static void setCustomOaid(String oaid) {
        customOaid = oaid;
    }

    public static boolean useCustomOaid() {
        return customOaid != null;
    }

    public static String getCustomOaid() {
        return customOaid;
    }
}
