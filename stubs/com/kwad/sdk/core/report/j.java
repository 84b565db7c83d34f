// Stand-in for the ad SDK's report parameters under their short name com.kwad.sdk.core.report.j: ReportParams, with
// the played time of the ad's video (ai), where the click went down (d) and the click's item type (cs).
package com.kwad.sdk.core.report;

public class j extends ReportParams {
    public long playDuration;
    public int[] touchCoords;

    public j ai(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }

    public j d(int[] touchCoords) {
        this.touchCoords = touchCoords;
        return this;
    }

    public j cs(int itemType) {
        setActionType(itemType);
        return this;
    }
}
