// Stand-in for the ad SDK's missing pending-intent helper: a download notification's actions (open the installed
// app, install the downloaded package, a broadcast back to the SDK).
package com.kwad.sdk.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class PendingIntentUtils {
    private static final int FLAGS = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

    private PendingIntentUtils() {
    }

    public static PendingIntent createLaunchIntent(Context context, String packageName, int requestCode) {
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, FLAGS);
    }

    public static PendingIntent createInstallIntent(Context context, File file, int requestCode, boolean requestPermission) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return PendingIntent.getActivity(context, requestCode, intent, FLAGS);
    }

    public static PendingIntent createBroadcastIntent(Context context, int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent.setPackage(context.getPackageName()), FLAGS);
    }
}
