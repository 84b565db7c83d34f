// Stand-in for the ad SDK's string helper (missing from the tree): the one member its package models call.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class StringUtil {
    public static boolean isEquals(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
