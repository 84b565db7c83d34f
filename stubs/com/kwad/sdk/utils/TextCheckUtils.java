// Stand-in for the ad SDK's missing text check: the same as StringHelper.isNullString.
package com.kwad.sdk.utils;

public final class TextCheckUtils {
    private TextCheckUtils() {
    }

    public static boolean isNullString(String text) {
        return StringHelper.isNullString(text);
    }
}
