// Stand-in for the ad SDK's missing splash monitor: a skipped splash as an event of the commercial log.
package com.kwad.components.ad.splashscreen.monitor;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class SplashMonitor {
    private static final SplashMonitor INSTANCE = new SplashMonitor();

    public static SplashMonitor getInstance() {
        return INSTANCE;
    }

    public void reportSkip(AdTemplate adTemplate) {
        KCLogReporter.report(CommercialEventBuilder.create().setCategory("splash_skip")
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate)));
    }
}
