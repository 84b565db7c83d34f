// Stand-in for the ad SDK's missing click helper of the reward screen com.kwad.components.ad.reward.j.b: reports the
// click and opens the ad.
package com.kwad.components.ad.reward.j;

import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.report.AdReporter;
import com.kwad.sdk.core.report.j;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import org.json.JSONObject;

public final class b {
    private b() {
    }

    public static void a(boolean fromUser, AdTemplate adTemplate, JSONObject extra, j reportParams) {
        AdReporter.reportAction(adTemplate, extra, reportParams == null ? new j() : reportParams);
        AdWebViewActivityProxy.launch(ServiceProvider.getContext(), adTemplate);
    }

    /** A click of the end card: reported with the screen's extra data. */
    public static void a(AdTemplate adTemplate, String element, String area, j reportParams, JSONObject extData) {
        AdReporter.reportAction(adTemplate, extData, reportParams == null ? new j() : reportParams);
    }
}
