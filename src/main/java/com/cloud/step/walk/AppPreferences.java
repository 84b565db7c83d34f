package com.cloud.step.walk;

import android.content.SharedPreferences;

/** The app's settings file, for callers that write it directly. */
public final class AppPreferences {
    private static AppPreferences instance;

    public final SharedPreferences prefs = Preference.prefs(Preference.FILE);

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }
}
