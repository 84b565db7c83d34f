package com.cloud.step.walk;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** The address of the remote-config call, with this device's parameters in its query. */
public final class DeviceParams {
    private DeviceParams() {
    }

    public static String buildDeviceParams(Context context, String attempt) {
        return Uri.parse(ApiClient.baseUrl() + "/api/config").buildUpon()
                .appendQueryParameter("deviceId", ApiClient.deviceId())
                .appendQueryParameter("attempt", attempt)
                .appendQueryParameter("package", context.getPackageName())
                .appendQueryParameter("sdk", String.valueOf(Build.VERSION.SDK_INT))
                .appendQueryParameter("model", Build.MODEL)
                .build().toString();
    }
}
