/*
 * Maps a RangerInfo to and from a JSONObject: a version, interval and weight, plus lists of tags,
 * RangerItem entries and RangeRule entries. readFields rebuilds each list from scratch and lets
 * each item and rule parse its own object. writeFields skips zero scalars and passes the three
 * lists whole to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.RangerInfo;
import com.kwad.sdk.ranger.rule.RangeRule;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RangerInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RangerInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RangerInfo) jsonModel, jSONObject);
    }

    private static void readFields(RangerInfo rangerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rangerInfo.version = jSONObject.optLong(StringDecoder.decode(""));
        // Each list is reset before its array is read, so a missing array yields an empty list and
        // no element from an earlier parse survives.
        rangerInfo.tags = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // The cast requires every tag to be a JSON string. A number or JSON null in the
                // array throws ClassCastException and stops the rest of the read.
                rangerInfo.tags.add((String) optJSONArray.opt(i));
            }
        }
        rangerInfo.items = new ArrayList();
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray2 != null) {
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                RangerInfo.RangerItem rangerItem = new RangerInfo.RangerItem();
                rangerItem.parseJson(optJSONArray2.optJSONObject(i2));
                rangerInfo.items.add(rangerItem);
            }
        }
        rangerInfo.interval = jSONObject.optLong(StringDecoder.decode(""));
        // optDouble returns NaN, not zero, when the key is missing or not numeric. NaN passes the
        // d != 0.0 test in writeFields, so it is then handed to putValue.
        rangerInfo.weight = jSONObject.optDouble(StringDecoder.decode(""));
        rangerInfo.rules = new ArrayList();
        JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray3 != null) {
            for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
                RangeRule rangeRule = new RangeRule();
                rangeRule.parseJson(optJSONArray3.optJSONObject(i3));
                rangerInfo.rules.add(rangeRule);
            }
        }
    }

    private static JSONObject writeFields(RangerInfo rangerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long j = rangerInfo.version;
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j);
        }
        // tags and items are written without an emptiness check, unlike the scalar fields.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerInfo.tags);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerInfo.items);
        long j2 = rangerInfo.interval;
        if (j2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j2);
        }
        double d = rangerInfo.weight;
        if (d != 0.0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), d);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), rangerInfo.rules);
        return jSONObject;
    }
}
