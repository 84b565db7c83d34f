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

    public static void reportAction(AdTemplate adTemplate, JSONObject extra, ReportParams params) {
        AdLogger.d("AdReporter", "action " + params + " " + extra);
    }

    public static void reportAction(AdTemplate adTemplate, ReportParams params, JSONObject extra) {
        reportAction(adTemplate, extra, params);
    }

    public static void reportEvent(AdTemplate adTemplate, int actionType, JSONObject extra) {
        reportAction(adTemplate, extra, new ReportParams().setActionType(actionType));
    }

    public static void reportInstallTipsClick(AdTemplate adTemplate, int itemType) {
        AdLogger.d("AdReporter", "install tips click " + itemType);
    }

    public static void reportLaunchTipsClick(AdTemplate adTemplate, int itemType) {
        AdLogger.d("AdReporter", "launch tips click " + itemType);
    }

    public static void reportInstallStarted(AdTemplate adTemplate, int source) {
        AdLogger.d("AdReporter", "install started " + source);
    }

    public static void reportRotateStart(AdTemplate adTemplate) {
        AdLogger.d("AdReporter", "rotate start");
    }

    public static void reportAppLaunched(AdTemplate adTemplate) {
        AdLogger.d("AdReporter", "app launched");
    }

    public static class ReportResult extends com.kwad.sdk.core.response.a.a {
        public int code;
        public String msg;
    }
}
