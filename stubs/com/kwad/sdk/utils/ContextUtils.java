// Stand-in for the ad SDK's missing context helper (com.kwad): a string resource of the host by its name, "" if none.
package com.kwad.sdk.utils;

import android.content.Context;

public final class ContextUtils {
    public static String getString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    /** The file's content as a buffered stream, null when it can't be opened. */
    public static java.io.BufferedInputStream openFileStream(String path) {
        try {
            return new java.io.BufferedInputStream(new java.io.FileInputStream(path));
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
