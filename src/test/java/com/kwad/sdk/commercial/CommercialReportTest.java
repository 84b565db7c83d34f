/*
 * Replaces KCLogReporter's sender with one that collects each event as a JSONObject, so every
 * report path can be checked by reading the collected JSON. The After method restores a sender
 * that drops events, so the static sender does not keep adding to a finished test's list. The
 * first test sends an ad error and a ranger payload. The second records one install and calls
 * flushAll three times to show when the counts go out.
 */
package com.kwad.sdk.commercial;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.commercial.action.AdReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.ranger.report.ReportHelper;
import com.kwad.sdk.ranger.report.model.KeyValuePair;
import com.kwad.sdk.ranger.report.model.ReportPayload;
import com.kwad.sdk.report.SdkUsageReporter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Commercial reports reach the log sender: an ad error with its codes and business type, a ranger payload, the SDK
 * usage counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommercialReportTest {
    /**
     * Every event handed to the sender, in the order it was sent.
     */
    private final List<JSONObject> sent = new ArrayList<>();

    @After
    public void restoreSender() {
        KCLogReporter.setSender(event -> { });
    }

    @Test
    public void errorsAndRangerReportsReachTheSender() throws Exception {
        KCLogReporter.setSender(sent::add);
        AdTemplate template = new AdTemplate();
        template.adStyle = 2;
        template.posId = 77;
        // Style 2 leads to the business type AD_REWARD, and position 77 is read back from the
        // payload.
        AdReporter.reportError(template, 40001, "no fill");
        assertEquals(1, sent.size());
        JSONObject event = sent.get(0);
        assertEquals("AD_REWARD", event.getString("businessType"));
        JSONObject payload = event.getJSONObject("payload");
        // This error report carries status 6, along with the given code and the template's
        // position.
        assertEquals(6, payload.getInt("status"));
        assertEquals(40001, payload.getInt("errorCode"));
        assertEquals(77, payload.getLong("posId"));

        ReportPayload ranger = new ReportPayload();
        KeyValuePair pair = new KeyValuePair();
        pair.key = "sdk";
        pair.value = 3;
        ranger.entries = Collections.singletonList(pair);
        // The ranger payload becomes the second event, with logType RANGER and the pair's value 3
        // under its key.
        ReportHelper.report(ranger);
        assertEquals(2, sent.size());
        assertEquals("RANGER", sent.get(1).getString("logType"));
        assertEquals(3, sent.get(1).getJSONObject("payload").getJSONObject("").getInt("sdk"));
    }

    @Test
    public void usageCountedBeforeTheFirstReportIsReportedOnceAtTheNext() throws Exception {
        // The SDK is initialised before any usage is recorded.
        KsAdSDK.init(RuntimeEnvironment.getApplication());
        KCLogReporter.setSender(sent::add);
        SdkUsageReporter.recordInstall("live", "full", "3");
        // The first flush sends nothing, because the install recorded before it is held back.
        SdkUsageReporter.flushAll();
        assertTrue(sent.isEmpty());

        // The next flush sends one event whose array holds the single recorded install.
        SdkUsageReporter.flushAll();
        assertEquals(1, sent.size());
        assertEquals(1, sent.get(0).getJSONObject("payload").getJSONArray("").length());
        // A third flush sends nothing more, so recorded counts go out only once.
        SdkUsageReporter.flushAll();
        assertEquals(1, sent.size());
    }
}
