// Stand-in for the ad SDK's data model com.kwad.sdk.core.report.ReportInfo (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class ReportInfo extends com.kwad.sdk.core.response.a.a {
    public String content;
}
