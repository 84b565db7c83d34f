// Stand-in for the ad SDK's missing version helper (com.kwad): an installed app's version name, "" if absent.
package com.kwad.sdk.utils;

import android.content.Context;

public final class AppVersionUtils {
    public static String getVersionName(Context context, String packageName) {
        try {
            String name = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** The host app's own version name. */
    public static String getAppVersion(Context context) {
        return context == null ? "" : getVersionName(context, context.getPackageName());
    }
}
