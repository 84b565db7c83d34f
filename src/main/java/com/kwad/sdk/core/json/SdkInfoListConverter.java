/*
 * Converts a usage report that holds a list of usage records. It reads a JSON array element by
 * element into new records and writes the whole list back under one decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.report.SdkUsageReporter.UsageRecord;
import com.kwad.sdk.report.SdkUsageReporter.UsageReport;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SdkInfoListConverter implements JsonParser {
    private static void parse(UsageReport usageReport, JSONObject json) {
        if (json == null) {
            return;
        }
        // The list is replaced before the array is checked, so an object without the array yields
        // an empty list and no stale entries.
        usageReport.records = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // A record is added for every index, even one whose element is not an object and
                // comes back null from optJSONObject, so the list length equals the array length.
                UsageRecord usageRecord = new UsageRecord();
                usageRecord.parseJson(array.optJSONObject(i));
                usageReport.records.add(usageRecord);
            }
        }
    }

    private static JSONObject serialize(UsageReport usageReport, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), usageReport.records);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((UsageReport) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((UsageReport) model, json);
    }
}
