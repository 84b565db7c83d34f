/*
 * Maps a ReportPayload, an integer type plus a list of KeyValuePair entries, to and from a
 * JSONObject. On reading, each entry parses itself through its own parseJson. On writing, the list
 * is passed whole to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.report.model.KeyValuePair;
import com.kwad.sdk.ranger.report.model.ReportPayload;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerBlockParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((ReportPayload) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportPayload) jsonModel, jSONObject);
    }

    private static void readFields(ReportPayload reportPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportPayload.type = jSONObject.optInt(StringDecoder.decode(""));
        // The list is replaced on every read, so entries from an earlier parse are dropped. A
        // missing array leaves an empty list rather than null.
        reportPayload.entries = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                KeyValuePair keyValuePair = new KeyValuePair();
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed to KeyValuePair.parseJson as is.
                keyValuePair.parseJson(optJSONArray.optJSONObject(i));
                reportPayload.entries.add(keyValuePair);
            }
        }
    }

    private static JSONObject writeFields(ReportPayload reportPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = reportPayload.type;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), i);
        }
        // Unlike type, entries is written without any emptiness check.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), reportPayload.entries);
        return jSONObject;
    }
}
