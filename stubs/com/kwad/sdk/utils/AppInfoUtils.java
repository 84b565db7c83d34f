// Stand-in for the ad SDK's missing app info helper (com.kwad): the version part of the app tag sent with requests.
package com.kwad.sdk.utils;

import android.content.Context;

public final class AppInfoUtils {
    public static String getAppSuffix(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version == null ? "" : "/" + version;
        } catch (Exception e) {
            return "";
        }
    }
}
