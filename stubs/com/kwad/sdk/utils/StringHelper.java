// Stand-in for the ad SDK's missing text helper com.kwad.sdk.utils.StringHelper.
package com.kwad.sdk.utils;

import android.text.TextUtils;

public final class StringHelper {
    private StringHelper() {
    }

    /** Empty, or the text of a JSON null. */
    public static boolean isNullString(String text) {
        return TextUtils.isEmpty(text) || "null".equals(text);
    }
}
