// Stand-in for the ad SDK's missing commercial log client (com.kwad): samples each event by its rate and hands its
// JSON to a sender. The commercial log server can't be had: the default sender writes the line to the SDK log.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.log.AdLogger;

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
}
