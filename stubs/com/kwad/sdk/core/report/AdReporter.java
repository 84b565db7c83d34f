// Stand-in for the ad SDK's class com.kwad.sdk.core.report.AdReporter (missing from the tree): the ad report server
// can't be had, so reports go to the SDK log; and the data models nested in it, with the fields its JSON readers use.
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.log.AdLogger;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.json.JSONObject;

public class AdReporter {
    public static void reportLinkSuccess(AdTemplate adTemplate, String url, int source, JSONObject extra) {
        AdLogger.d("AdReporter", "link success " + source + " " + url);
    }

    public static void reportLinkFailure(AdTemplate adTemplate, String url, int source, JSONObject extra) {
        AdLogger.d("AdReporter", "link failure " + source + " " + url);
    }

    public static class ReportResult extends com.kwad.sdk.core.response.a.a {
        public int code;
        public String msg;
    }
}
