/*
 * Sends commands to DownloadService by starting it with an intent whose integer extra selects the
 * action. 1 starts a download with its request, 2 cancels it, and 4 updates the save path, each
 * keyed by the url. Any exception from building or sending the intent is caught, so callers get
 * neither a result nor an error back.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.AdLogger;

public final class DownloadServiceLauncher {


    public static void cancelDownload(Context context, String url) {
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decode(""), 2);
            intent.putExtra(StringDecoder.decode(""), url);
            context.startService(intent);
        } catch (Exception e) {
        }
    }


    public static void startDownload(Context context, String url, DownloadTask.DownloadRequest request) {
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decode(""), 1);
            intent.putExtra(StringDecoder.decode(""), url);
            // Passing the request through putExtra means DownloadTask.DownloadRequest must be
            // Parcelable or Serializable to compile.
            intent.putExtra(StringDecoder.decode(""), request);
            context.startService(intent);
        } catch (Exception e) {
            // Only this launcher prints the exception; cancel and path update discard it silently.
            e.printStackTrace();
        }
    }


    public static void updateDownloadPath(Context context, String url, String path) {
        AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
        try {
            Intent intent = new Intent(context, DownloadService.class);
            intent.putExtra(StringDecoder.decode(""), 4);
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), path);
            context.startService(intent);
        } catch (Exception e) {
        }
    }
}
