/*
 * Converts an AdReporter.ReportResult's numeric code and message to and from JSON, with the same
 * cast-and-delegate pattern as the other parsers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.AdReporter;

import org.json.JSONObject;

public final class ReportResultParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdReporter.ReportResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdReporter.ReportResult) model, json);
    }

    private static void readFrom(AdReporter.ReportResult reportResult, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for a missing or non-numeric code, so an absent code cannot be told
            // apart from a code of 0.
            reportResult.code = json.optInt(StringDecoder.decode(""));
            // The message gets the usual treatment: an absent key, a JSON null, or the text "null"
            // becomes an empty string.
            reportResult.msg = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(reportResult.msg)) {
                reportResult.msg = "";
            }
        }
    }

    private static JSONObject writeTo(AdReporter.ReportResult reportResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is never written, so a result with code 0 and an empty message produces no
        // keys at all.
        if (reportResult.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), reportResult.code);
        }
        if (reportResult.msg != null && !reportResult.msg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), reportResult.msg);
        }
        return json;
    }
}
