// Stand-in for the ad SDK's missing download helper com.kwad.sdk.utils.DownloadHelper: opens the system installer on
// a downloaded package, and starts an installed app by its package name.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwad.sdk.service.ServiceProvider;

import java.io.File;
import java.io.FileNotFoundException;

public final class DownloadHelper {
    public interface DownloadCallback {
        void onSuccess();

        void onFailure(Throwable e);
    }

    private DownloadHelper() {
    }

    public static void installApk(String filePath, DownloadCallback callback) {
        try {
            File file = new File(filePath == null ? "" : filePath);
            if (!file.isFile()) {
                throw new FileNotFoundException(filePath);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            ServiceProvider.getContext().startActivity(intent);
            callback.onSuccess();
        } catch (Throwable e) {
            callback.onFailure(e);
        }
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent intent = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
