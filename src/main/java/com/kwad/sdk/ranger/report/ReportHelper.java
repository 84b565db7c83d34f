/*
 * Sends a ReportPayload to KCLogReporter as a commercial event of log type RANGER. The event is
 * built with CommercialEventBuilder, a sample rate of 1.0, and category and event tag strings
 * taken from StringDecoder.
 */
package com.kwad.sdk.ranger.report;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.ranger.report.model.ReportPayload;
import com.kwai.adclient.kscommerciallogger.model.LogType;

public class ReportHelper {
    public static final String TAG = StringDecoder.decode("") + ReportHelper.class.getSimpleName();

    /**
     * reportItem is attached to the event unchanged, and the builder is passed on without being
     * stored or reused.
     */
    public static void report(ReportPayload reportItem) {
        KCLogReporter.report(CommercialEventBuilder.create()
                .setCategory(StringDecoder.decode(""))
                .setSampleRate(1.0)
                .setEventTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setPayload(reportItem)
                .setLogType(LogType.RANGER));
    }
}
