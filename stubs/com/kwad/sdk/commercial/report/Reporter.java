// Stand-in for the ad SDK's missing install reporter com.kwad.sdk.commercial.report.Reporter: an app install started
// from an ad, or its error, as an event of the commercial log (KCLogReporter).
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class Reporter {
    private Reporter() {
    }

    public static void reportInstallSuccess(AdTemplate adTemplate) {
        KCLogReporter.report(event(adTemplate).setEventTag("status", "success"));
    }

    public static void reportInstallError(AdTemplate adTemplate, int code, String message) {
        KCLogReporter.report(event(adTemplate).setEventTag("status", "error")
                .setEventTag("code", String.valueOf(code)).setEventTag("message", message));
    }

    private static CommercialEventBuilder event(AdTemplate adTemplate) {
        return CommercialEventBuilder.create().setCategory("install")
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate));
    }
}
