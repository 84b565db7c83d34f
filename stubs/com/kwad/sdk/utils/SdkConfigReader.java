// Stand-in for the ad SDK's missing stored-settings helper (com.kwad): values kept in named preferences files.
package com.kwad.sdk.utils;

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
}
