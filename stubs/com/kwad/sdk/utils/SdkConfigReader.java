// Stand-in for the ad SDK's missing stored-settings helper (com.kwad): values kept in named preferences files.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkConfigReader {
    public static void putString(String file, String key, String value) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(file);
        if (preferences != null) preferences.edit().putString(key, value).apply();
    }

    public static String getString(String file, String key, String defaultValue) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(file);
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    /** The SDK config data the last config answer stored, or null before the first one. */
    public static String readConfig(Context context) {
        return context == null ? null
                : context.getSharedPreferences("ksadsdk_config", Context.MODE_PRIVATE).getString("sdkConfigData", null);
    }
}
