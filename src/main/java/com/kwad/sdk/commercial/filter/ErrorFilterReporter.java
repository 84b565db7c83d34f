/*
 * Reports ad errors and actions as sampled commercial events, dropping any whose reason text
 * contains a keyword from a filter config read through ConfigService. Each public method builds a
 * CommercialInfo with its own report type (1 filtered error, 2 action, 3 action detail, 4 error
 * detail). Each wraps its work in a try/catch that passes any Throwable to
 * ServiceProvider.handleException, so reporting does not throw to callers. The private report
 * methods run the keyword filter, then choose category and sample rate from onReal. The last
 * parsed config sits in a static field shared by all calls.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.cloud.step.walk.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.JsonModelCreator;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.JsonUtils;

import java.util.List;

public final class ErrorFilterReporter {

    /**
     * Set each time the config JSON is non-empty; an empty read keeps the previous value, which
     * stays null until the first non-empty JSON.
     */
    private static FilterConfig cachedConfig;

    public static void reportErrorFiltered(AdTemplate adTemplate, int opCode, String errorMsg) {
        try {
            // The filter also runs inside report, so the check here is repeated there. A null
            // errorMsg reaches message.contains when keywords are configured, and the resulting
            // exception lands in the catch below.
            if (isFiltered(errorMsg)) {
                return;
            }
            report(adTemplate, CommercialInfo.newCommercialInfo()
                    .setReportType(1)
                    .setOperationCode(opCode)
                    .setReason(errorMsg)
                    .bindAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportErrorDetail(AdTemplate adTemplate, int opCode, String errorMsg) {
        try {
            report(adTemplate, CommercialInfo.newCommercialInfo()
                    .setReportType(4)
                    .setOperationCode(opCode)
                    .setReason(errorMsg)
                    .bindAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    public static void reportAction(AdTemplate adTemplate, int opCode, String errorMsg, int actionType, int errorCode) {
        try {
            // errorCode is stored as the result code and actionType is passed through unchanged.
            report(adTemplate, CommercialInfo.newCommercialInfo()
                    .setReportType(2)
                    .setOperationCode(opCode)
                    .setReason(errorMsg)
                    .setResultCode(errorCode)
                    .setActionType(actionType)
                    .bindAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * sceneId fills the action-type slot and fromType the result-code slot. This is the only
     * method that passes onReal true, so it samples at 0.01 instead of 0.001.
     */
    public static void reportActionDetail(
            AdTemplate adTemplate, int opCode, String errorMsg, String errorName, int sceneId,
            String requestId, int fromType) {
        try {
            report(adTemplate, true, CommercialInfo.newCommercialInfo()
                    .setReportType(3)
                    .setOperationCode(opCode)
                    .setReason(errorMsg)
                    .setErrorName(errorName)
                    .setActionType(sceneId)
                    .setRequestId(requestId)
                    .setResultCode(fromType)
                    .bindAdTemplate(adTemplate));
        } catch (Throwable e) {
            ServiceProvider.handleException(e);
        }
    }

    /**
     * Case-sensitive substring match that returns on the first hit. It returns false when there is
     * no config, no keyword list or an empty list; for example, keywords ["timeout"] with message
     * "net timeout 3s" returns true.
     */
    private static boolean isFiltered(String message) {
        FilterConfig config = loadConfig();
        if (config == null) {
            return false;
        }

        List<String> keywords = config.keywords;
        if (keywords == null) {
            return false;
        }

        for (String keyword : keywords) {
            if (message.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Re-reads the config JSON on every call and reparses it when it is non-empty. It relies on
     * the service lookup returning an instance.
     */
    private static FilterConfig loadConfig() {
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        String json = configService.getFilterConfigJson();
        if (!TextUtils.isEmpty(json)) {
            cachedConfig = JsonUtils.parseJson(json, new JsonModelCreator<FilterConfig>() {
                @Override
                public final FilterConfig createModel() {
                    return new FilterConfig();
                }
            });
        }
        return cachedConfig;
    }

    private static void report(AdTemplate adTemplate, CommercialInfo commercialInfo) {
        report(adTemplate, false, commercialInfo);
    }

    private static void report(AdTemplate adTemplate, boolean onReal, CommercialInfo commercialInfo) {
        if (isFiltered(commercialInfo.reason)) {
            return;
        }

        KCLogReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(!onReal ? "" : ""))
                .setSampleRate(onReal ? 0.01 : 0.001)
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate))
                .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setPayload(commercialInfo));
    }

    /**
     * JSON model whose keyword list drives isFiltered.
     */
    @KsJson
    public static class FilterConfig extends BaseJsonModel {

        public List<String> keywords;

    }
}
