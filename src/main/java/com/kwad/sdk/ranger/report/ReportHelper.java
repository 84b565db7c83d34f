package com.kwad.sdk.ranger.report;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.ranger.report.model.ReportItem;
import com.kwai.adclient.kscommerciallogger.model.LogType;

public class ReportHelper {
    public static final String TAG = StringDecoder.decode("") + ReportHelper.class.getSimpleName();

    public static void report(ReportItem reportItem) {
        KCLogReporter.d(CommercialEventBuilder.create()
                .setEventName(StringDecoder.decode(""))
                .setSampleRate(1.0)
                .putTag(StringDecoder.decode(""), StringDecoder.decode(""))
                .setMessage(reportItem)
                .setLogType(LogType.RANGER));
    }
}
