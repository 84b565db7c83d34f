// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.report.AdReporter (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class AdReporter {
    public static class ReportResult extends com.kwad.sdk.core.response.a.a {
        public int code;
        public String msg;
    }
}
