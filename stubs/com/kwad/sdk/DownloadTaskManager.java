// Stand-in for the ad SDK's missing download engine com.kwad.sdk.DownloadTaskManager: the running app downloads by
// id. The stand-in's ads download nothing (DownloadService), so it holds no task.
package com.kwad.sdk;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public final class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ServiceProvider.getAppContext();
    }

    public DownloadTask getTask(int id) {
        return null;
    }

    /** A click on a download's notification toggles its task; there is none here. */
    public void onNotificationClicked(int id) {
    }
}
