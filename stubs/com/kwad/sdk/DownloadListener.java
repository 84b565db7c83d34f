// Stand-in for the ad SDK's missing download listener com.kwad.sdk.DownloadListener: what the download engine tells
// of an app download (progress, finish, install) and of its notification.
package com.kwad.sdk;

import java.io.File;

public interface DownloadListener {
    void onDownloadProgress(DownloadTask task);

    void updateProgress(DownloadTask task, boolean immediate);

    void onDownloadFinished(DownloadTask task);

    void prefetchIcon(DownloadTask task);

    void onInstallStarted(String packageName);

    void onFileInstalled(File file);

    void cancelNotification(int id);
}
