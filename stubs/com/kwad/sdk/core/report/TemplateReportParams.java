// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.report.TemplateReportParams (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.report;

public class TemplateReportParams {
    public static class ReportExtraInfo extends com.kwad.sdk.core.response.a.a {
        public int count;
        public int duration;
        public int itemType;
        public String pageName;
        public int position;
        public int scene;
        public String templateId;
    }
}
