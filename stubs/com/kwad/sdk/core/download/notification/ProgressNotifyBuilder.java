// Stand-in for the ad SDK's missing view builder of a running download's notification: as NotifyBuilder, with the
// percentage done and whether the download is paused in the second line.
package com.kwad.sdk.core.download.notification;

import android.content.Context;

public final class ProgressNotifyBuilder extends NotifyBuilder {
    private String percent = "";
    private boolean paused;

    public static ProgressNotifyBuilder create(Context context, int taskId, boolean enablePause) {
        return context == null ? null : new ProgressNotifyBuilder();
    }

    public void setPercentNum(String percent) {
        this.percent = percent;
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        if (percent.isEmpty() && max > 0) {
            percent = progress * 100 / max + "%";
        }
    }

    public void setControlBtnPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    protected String detail() {
        return join(status, percent, size, paused ? "||" : "");
    }
}
