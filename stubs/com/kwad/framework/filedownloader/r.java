// Stand-in for the file downloader library bundled in the ad SDK (com.kwad.framework.filedownloader, not served by any
// registry) under its short name r: its start and the download tasks it makes.
package com.kwad.framework.filedownloader;

import android.content.Context;

public final class r {
    private static final r instance = new r();
    private static Context context;

    public static void ap(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static r uv() {
        return instance;
    }

    public static a_2 aS(String url) {
        return new a_2(url);
    }
}
