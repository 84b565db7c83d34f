// Stand-in for the ad SDK's missing report parameters com.kwad.sdk.core.report.ReportParams: what an ad action report
// carries beside the ad (action, click, close and source types, the report type, extra text and extra info).
package com.kwad.sdk.core.report;

public class ReportParams {
    public int actionType;
    public int clickType;
    public int closeType;
    public int sourceType;
    public int reportType;
    public String extra;
    public TemplateReportParams.ReportExtraInfo extraInfo;

    public ReportParams setActionType(int actionType) {
        this.actionType = actionType;
        return this;
    }

    public ReportParams setClickType(int clickType) {
        this.clickType = clickType;
        return this;
    }

    public ReportParams setCloseType(int closeType) {
        this.closeType = closeType;
        return this;
    }

    public ReportParams setSourceType(int sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public ReportParams setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    public ReportParams setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public ReportParams setExtraInfo(TemplateReportParams.ReportExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    public String toString() {
        return "action=" + actionType + " click=" + clickType + " close=" + closeType + " source=" + sourceType
                + " report=" + reportType + " extra=" + extra;
    }
}
