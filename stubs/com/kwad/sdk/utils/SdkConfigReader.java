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

    public static long getLong(String file, String key, long defaultValue) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(file);
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public static void putLong(String file, String key, long value) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(file);
        if (preferences != null) preferences.edit().putLong(key, value).apply();
    }

    public static void remove(String file, String key) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(file);
        if (preferences != null) preferences.edit().remove(key).apply();
    }

    /** Every value of the named preferences file, or null without a context. */
    @SuppressWarnings("unchecked")
    public static java.util.Map<String, Object> getAll(Context context, String file) {
        return context == null ? null
                : (java.util.Map<String, Object>) context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll();
    }

    /** When the host app was first installed (milliseconds), "" when unknown. */
    public static String getAppInstallTime() {
        Context context = com.kwad.sdk.service.ServiceProvider.getContext();
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime);
        } catch (Exception e) {
            return "";
        }
    }

    /** The SDK config data the last config answer stored, or null before the first one. */
    public static String readConfig(Context context) {
        return context == null ? null
                : context.getSharedPreferences("ksadsdk_config", Context.MODE_PRIVATE).getString("sdkConfigData", null);
    }
}
