/*
 * Sends ad log events for a template at a 0.01 sample rate, tagged with sub-business type AD_LOG.
 * Both public methods return early on a null template, start from the preset builder in
 * newReporter, and differ only in the event tag and the event info placed in the detail payload.
 */
package com.kwad.sdk.commercial.event;

import androidx.annotation.NonNull;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.ReportInfoUtil;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

public final class AdLogReporter {
    /**
     * Requires a non-null template; both callers check for null before reaching here.
     */
    private static CommercialEventBuilder newReporter(@NonNull AdTemplate adTemplate) {
        return CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(0.01)
                .setSubCategory(StringDecoder.decode(""))
                .setBusinessType(ReportInfoUtil.getBusinessType(adTemplate))
                .setSubBusinessType(SubBusinessType.AD_LOG);
    }

    public static void reportEvent(AdTemplate adTemplate, String activityId) {
        if (adTemplate == null) {
            return;
        }
        KCLogReporter.report(newReporter(adTemplate)
                .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setPayload(CommercialDetailData.newDetailData().withAdTemplate(adTemplate)
                        .setEventInfo(StringDecoder.decode(""), activityId)));
    }

    /**
     * eventInfo is used twice: as the second part of the event tag and as the payload's event
     * info, whose second value is null.
     */
    public static void reportEventWithParam(AdTemplate adTemplate, String eventInfo) {
        if (adTemplate == null) {
            return;
        }
        KCLogReporter.report(newReporter(adTemplate)
                .setEventTag(StringDecoder.decode(""), eventInfo)
                .setPayload(CommercialDetailData.newDetailData().withAdTemplate(adTemplate)
                        .setEventInfo(eventInfo, null)));
    }
}
