// Stand-in for the ad SDK's missing argument checks (com.kwad).
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class Preconditions {
    public static void checkNotNull(Object... values) {
        for (Object value : values) {
            if (value == null) throw new NullPointerException();
        }
    }

    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) throw new IllegalArgumentException("empty");
    }
}
