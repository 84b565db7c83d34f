// Stand-in for the ad SDK's data model com.kwad.sdk.core.report.ReportLogInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class ReportLogInfo extends com.kwad.sdk.core.response.a.a {
    public long creativeId;
    public long llsid;
    public int score;
    public int scoreLevel;
    public String source;
}
