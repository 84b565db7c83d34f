// Stand-in for the ad SDK's missing download task (com.kwad): one app download, its request (which
// DownloadServiceLauncher hands to the download service in an intent), its file, its progress and its notification.
package com.kwad.sdk;

import java.io.Serializable;

public class DownloadTask {
    public static class DownloadRequest implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    private final int id;
    private final String targetFilePath;
    private final Object tag;
    private long soFarBytes;
    private long totalBytes;
    private boolean paused;
    private boolean notificationRemoved;
    public boolean downloadEnablePause;

    public DownloadTask(int id, String targetFilePath, Object tag) {
        this.id = id;
        this.targetFilePath = targetFilePath;
        this.tag = tag;
    }

    public int getId() {
        return id;
    }

    public Object getTag() {
        return tag;
    }

    public String getTargetFilePath() {
        return targetFilePath;
    }

    public long getSmallFileSoFarBytes() {
        return soFarBytes;
    }

    public long getSmallFileTotalBytes() {
        return totalBytes;
    }

    public boolean isCompleted() {
        return totalBytes > 0 && soFarBytes >= totalBytes;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isNotificationRemoved() {
        return notificationRemoved;
    }

    public void setNotificationRemoved(boolean removed) {
        this.notificationRemoved = removed;
    }
}
