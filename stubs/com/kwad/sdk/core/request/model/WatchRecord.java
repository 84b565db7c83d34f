// Stand-in for the ad SDK's data model of one day's watched ads of a style (missing from the tree); the reader
// core/b/a/jn reads and writes it, AdShowFrequency counts with it.
package com.kwad.sdk.core.request.model;

public class WatchRecord extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public int taskType;
    public int count;
    public long watchTime;

    public WatchRecord() {
    }

    public WatchRecord(int adStyle, int taskType, int count, long watchTime) {
        this.adStyle = adStyle;
        this.taskType = taskType;
        this.count = count;
        this.watchTime = watchTime;
    }

    public void setWatchTime(long watchTime) {
        this.watchTime = watchTime;
    }
}
