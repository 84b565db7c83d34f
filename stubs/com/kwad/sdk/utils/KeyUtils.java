// Stand-in for the ad SDK's missing request key store (com.kwad): the SDK's server keys can't be had, so each
// install makes its own random AES-128 key per index and keeps it in preferences.
package com.kwad.sdk.utils;

import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class KeyUtils {
    public static synchronized String getKey(int index) {
        SharedPreferences preferences = SharedPrefsUtils.getSharedPreferences("ksadsdk_keys");
        String key = preferences == null ? null : preferences.getString("key" + index, null);
        if (key == null) {
            StringBuilder builder = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 16; i++) {
                builder.append(Integer.toHexString(random.nextInt(16)));
            }
            key = builder.toString();
            if (preferences != null) preferences.edit().putString("key" + index, key).apply();
        }
        return key;
    }
}
