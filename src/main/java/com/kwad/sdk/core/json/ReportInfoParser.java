/*
 * Converts ReportInfo's content string to and from JSON under a single key, with the same
 * cast-and-delegate pattern as the other parsers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.report.ReportInfo;

import org.json.JSONObject;

public final class ReportInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((ReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((ReportInfo) model, json);
    }

    private static void readFrom(ReportInfo reportInfo, JSONObject json) {
        if (json != null) {
            // Reading and writing pass the same argument to StringDecoder.decode, so both
            // directions address the same key. A JSON null or an absent key leaves content empty.
            reportInfo.content = json.optString(StringDecoder.decode("DwAK"));
            if (JSONObject.NULL.toString().equals(reportInfo.content)) {
                reportInfo.content = "";
            }
        }
    }

    /**
     * Returns the caller's object, or a new one when json is null. Content is added only when it
     * is non-null and non-empty.
     */
    private static JSONObject writeTo(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportInfo.content != null && !reportInfo.content.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("DwAK"), reportInfo.content);
        }
        return json;
    }
}
