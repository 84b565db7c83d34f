/*
 * Serializes one usage record: four strings describing an SDK and three long counters. parse and
 * serialize share decoded keys. Strings are left out when empty, while the counters are written
 * every time because their parse fallbacks are decoded values and not 0.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.report.SdkUsageReporter.UsageRecord;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInfoConverter implements JsonParser {
    /**
     * Every field is reassigned from json; a null json returns early and leaves the record
     * unchanged.
     */
    private static void parse(UsageRecord usageRecord, JSONObject json) {
        if (json == null) {
            return;
        }
        usageRecord.sdkVersion = json.optString(StringDecoder.decode(""));
        // The text "null", which optString returns for a JSON null, becomes an empty version
        // string.
        if (JSONObject.NULL.toString().equals(usageRecord.sdkVersion)) {
            usageRecord.sdkVersion = "";
        }
        // The fallback for a missing or non-numeric counter is the long parsed from a decoded
        // string, not 0, and positiveDelta and delta below use the same form.
        usageRecord.total = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        usageRecord.positiveDelta = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        usageRecord.delta = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
        usageRecord.sdkName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(usageRecord.sdkName)) {
            usageRecord.sdkName = "";
        }
        usageRecord.sdkType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(usageRecord.sdkType)) {
            usageRecord.sdkType = "";
        }
        usageRecord.sdkFlavor = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(usageRecord.sdkFlavor)) {
            usageRecord.sdkFlavor = "";
        }
    }

    private static JSONObject serialize(UsageRecord usageRecord, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sdkVersion = usageRecord.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.sdkVersion);
        }
        // The counters are written even when zero, because omitting them would let parse put its
        // decoded fallback in place of a real zero.
        JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.total);
        JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.positiveDelta);
        JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.delta);
        // The name, type and flavor strings are omitted when null or empty, and parse restores a
        // missing one as "".
        String sdkName = usageRecord.sdkName;
        if (sdkName != null && !sdkName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.sdkName);
        }
        String sdkType = usageRecord.sdkType;
        if (sdkType != null && !sdkType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.sdkType);
        }
        String sdkFlavor = usageRecord.sdkFlavor;
        if (sdkFlavor != null && !sdkFlavor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), usageRecord.sdkFlavor);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast requires a SdkUsageReporter.UsageRecord; any other model throws
        // ClassCastException.
        parse((UsageRecord) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((UsageRecord) model, json);
    }
}
