// Stand-in for the ad SDK's missing preferences helper (com.kwad): the host's private preferences by name.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.service.ServiceProvider;

public final class SharedPrefsUtils {
    public static SharedPreferences getSharedPreferences(String name) {
        Context context = ServiceProvider.getAppContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
