// Stand-in for the ad SDK's missing interstitial reporter com.kwad.components.ad.interstitial.report.b: the video
// preload's start (o) and failure (b) as events of the commercial log.
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class b {
    private static final b INSTANCE = new b();

    public static b dO() {
        return INSTANCE;
    }

    public void o(AdTemplate adTemplate) {
        KCLogReporter.report(event(adTemplate, "start"));
    }

    public void b(AdTemplate adTemplate, String errorMsg) {
        KCLogReporter.report(event(adTemplate, "fail").setEventTag("msg", errorMsg));
    }

    private static CommercialEventBuilder event(AdTemplate adTemplate, String state) {
        return CommercialEventBuilder.create().setCategory("interstitial_video_preload")
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate)).setEventTag("state", state);
    }
}
