// Stand-in for the ad SDK's missing commercial log client (com.kwad): samples each event by its rate and hands its
// JSON to a sender. The commercial log server can't be had: the default sender writes the line to the SDK log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.AdLogger;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;

import org.json.JSONObject;

import java.util.Random;

public final class KCLogReporter {
    public interface Sender {
        void send(JSONObject event);
    }

    private static final Random random = new Random();
    private static volatile Sender sender = event -> AdLogger.i("KCLogReporter", event.toString());

    public static void setSender(Sender newSender) {
        sender = newSender;
    }

    public static void report(CommercialEventBuilder builder) {
        if (builder == null || random.nextDouble() >= builder.sampleRate) {
            return;
        }
        try {
            sender.send(builder.toJson());
        } catch (Exception e) {
            AdLogger.printStackTraceOnly(e);
        }
    }

    /** An event of the given method with its message. */
    public static void reportEvent(String method, JsonModel msg) {
        report(CommercialEventBuilder.create().setCategory(method).setPayload(msg));
    }

    /** An event that carries only its payload. */
    public static void reportEvent(JsonModel msg) {
        report(CommercialEventBuilder.create().setPayload(msg));
    }

    public static void reportHybridEvent(String method, JsonModel msg) {
        reportEvent(method, msg);
    }

    /** The log clients; a method check tells that a step of an ad format's load ran. */
    public enum ReportClient {
        CORE, CORE_CONVERT;

        public MethodCheck buildMethodCheck(BusinessType businessType, String method) {
            return new MethodCheck(CommercialEventBuilder.create().setCategory(method).setBusinessType(businessType));
        }
    }

    public static final class MethodCheck {
        private final CommercialEventBuilder builder;

        MethodCheck(CommercialEventBuilder builder) {
            this.builder = builder;
        }

        public MethodCheck setFromJson(boolean fromJson) {
            builder.setEventTag("fromJson", String.valueOf(fromJson));
            return this;
        }

        public void report() {
            KCLogReporter.report(builder);
        }
    }
}
