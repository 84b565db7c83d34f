// Stand-in for the ad SDK's missing interstitial counter store (com.kwad, short name y): the daily click/show counts,
// the show count and the daily limit count, each kept as JSON text in the SDK's preferences.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class y {
    private static final String FILE = "ksadsdk_interstitial";

    private static String read(String key) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences(FILE);
        return preferences == null ? null : preferences.getString(key, null);
    }

    private static void write(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The daily counts. */
    public static String JB() {
        return read("daily_count");
    }

    public static void Y(Context context, String value) {
        write(context, "daily_count", value);
    }

    /** The show count. */
    public static String JC() {
        return read("show_count");
    }

    public static void Z(Context context, String value) {
        write(context, "show_count", value);
    }

    /** The daily limit count. */
    public static String JG() {
        return read("daily_limit");
    }

    public static void ae(Context context, String value) {
        write(context, "daily_limit", value);
    }
}
