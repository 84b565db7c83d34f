// Stand-in for the ad SDK's missing ad action reports com.kwad.sdk.core.report.a: the extra-reward report goes to the
// report queue (ReportManager) with the ad it is about; b reports an ad event (its action type) the same way.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class a {
    public static final long ACTION_EXTRA_REWARD = 1L;

    public static void e(AdTemplate adTemplate, boolean neoScan) {
        ActionReport report = new ActionReport(ACTION_EXTRA_REWARD);
        report.adTemplate = adTemplate;
        ReportManager.report(report);
    }

    public static void b(AdTemplate adTemplate, int actionType, org.json.JSONObject extData) {
        ActionReport report = new ActionReport(actionType);
        report.adTemplate = adTemplate;
        ReportManager.report(report);
    }
}
