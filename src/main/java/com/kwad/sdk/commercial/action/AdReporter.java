/*
 * Builds ad lifecycle action records (load, play duration, click, show, play end, error, install,
 * app-store open) and hands each to KCLogReporter as a sampled commercial event. Each public
 * method fills an action-info builder with a fixed status code, the template and any install,
 * error or duration fields. Most then go through the two-argument report, which passes onReal as
 * false; the error methods call the three-argument report directly with true. The three-argument
 * report picks the category and sample rate from that flag and takes the business type from the
 * template.
 */
package com.kwad.sdk.commercial.action;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.commercial.params.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdReporter {
    public static void reportAdClick(AdTemplate adTemplate) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(3).setAdTemplate(adTemplate));
    }

    public static void reportAdShow(AdTemplate adTemplate) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(4).setAdTemplate(adTemplate));
    }

    public static void reportAdPlayEnd(AdTemplate adTemplate) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(5).setAdTemplate(adTemplate));
    }

    public static void reportAdLoad(AdTemplate adTemplate) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(1).setAdTemplate(adTemplate));
    }

    public static void reportAppStoreOpen(AdTemplate adTemplate) {
        // Install type is 1 when mInstallApkFormUser is set, else 2. Origin is 1 when the SDK
        // installed the APK, otherwise 2 if the click opened the app store, otherwise 0; for
        // example, mInstallApkFromSDK false with mClickOpenAppStore true gives origin 2.
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(8).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setInstallOrigin(
                adTemplate.mInstallApkFromSDK ? 1 : (adTemplate.mClickOpenAppStore ? 2 : 0)).setAdTemplate(adTemplate));

    }

    public static void reportAppInstall(AdTemplate adTemplate) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(7).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setAdTemplate(adTemplate));
    }

    public static void reportError(AdTemplate adTemplate, int errorCode, String errorMsg) {
        report(adTemplate, true,
                ActionInfoBuilder.newActionInfo().setStatus(6).setAdTemplate(adTemplate).setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportErrorWithType(AdTemplate adTemplate, int errorCode, String errorMsg) {
        report(adTemplate, true,
                ActionInfoBuilder.newActionInfo().setStatus(9).setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2).setAdTemplate(adTemplate)
                        .setErrorCode(errorCode).setErrorMsg(errorMsg));
    }

    public static void reportAdFailure(AdTemplate adTemplate) {
        // Delegates to reportError with the fixed code 100002 and an empty message, so it shares
        // the error path and its 1.0 sample rate.
        reportError(adTemplate, 100002, "");
    }

    public static void reportDuration(AdTemplate adTemplate, long playDuration) {
        report(adTemplate, ActionInfoBuilder.newActionInfo().setStatus(2).setDuration(playDuration).setAdTemplate(adTemplate));
    }

    private static void report(AdTemplate adTemplate, CommercialEvent actionInfo) {
        report(adTemplate, false, actionInfo);
    }

    private static void report(AdTemplate adTemplate, boolean onReal, CommercialEvent actionInfo) {
        // Error reports pass onReal true and get sample rate 1.0; every other status passes false
        // and gets 0.001.
        double chance = onReal ? 1.0 : 0.001;
        KCLogReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(!onReal ? "" : ""))
                .setSampleRate(chance)
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate))
                .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setPayload(actionInfo));
    }
}
