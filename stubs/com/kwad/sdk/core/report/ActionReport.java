// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.report.ActionReport (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class ActionReport {
    public final long actionType;
    public int mediaPlayerStatus;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;

    public ActionReport(long actionType) {
        this.actionType = actionType;
    }

    public static class ReportCounterInfo extends com.kwad.sdk.core.response.a.a {
        public int clickCount;
        public int showCount;
    }
}
