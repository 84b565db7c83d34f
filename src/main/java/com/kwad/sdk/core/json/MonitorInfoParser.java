/*
 * Converts the seven string fields of a MonitorInfo to and from a JSONObject for the JsonParser
 * interface. parseJson and toJson cast the generic model and call readFrom or writeTo, so passing
 * any other type throws ClassCastException. Reading normalises each field the same way: an absent
 * key, a JSON null, or the literal text "null" all become an empty string. Writing omits each
 * field that is null or empty. A field that was read as empty therefore disappears on the way back
 * out.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.online.monitor.config.MonitorInfo;

import org.json.JSONObject;

public final class MonitorInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((MonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((MonitorInfo) model, json);
    }

    /**
     * A null json leaves all seven fields untouched. A non-null json overwrites all of them,
     * whether or not each key is present.
     */
    private static void readFrom(MonitorInfo monitorInfo, JSONObject json) {
        if (json != null) {
            monitorInfo.appId = json.optString(StringDecoder.decode(""));
            // Example: with {"k": null}, optString yields "null", and this check turns it into "".
            // The same guard follows each of the other six fields.
            if (JSONObject.NULL.toString().equals(monitorInfo.appId)) {
                monitorInfo.appId = "";
            }
            monitorInfo.appName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.appName)) {
                monitorInfo.appName = "";
            }
            monitorInfo.appVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.appVersion)) {
                monitorInfo.appVersion = "";
            }
            monitorInfo.sdkVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.sdkVersion)) {
                monitorInfo.sdkVersion = "";
            }
            monitorInfo.osVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.osVersion)) {
                monitorInfo.osVersion = "";
            }
            monitorInfo.deviceId = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.deviceId)) {
                monitorInfo.deviceId = "";
            }
            monitorInfo.channel = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(monitorInfo.channel)) {
                monitorInfo.channel = "";
            }
        }
    }

    /**
     * Fills and returns the caller's object, or a new one when json is null. Keys already in the
     * object stay unless one of these writes replaces them.
     */
    private static JSONObject writeTo(MonitorInfo monitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both checks are needed: a null field would fail on equals, and an empty one is
        // deliberately left out. Each of the other fields is guarded the same way.
        if (monitorInfo.appId != null && !monitorInfo.appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.appId);
        }
        if (monitorInfo.appName != null && !monitorInfo.appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.appName);
        }
        if (monitorInfo.appVersion != null && !monitorInfo.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.appVersion);
        }
        if (monitorInfo.sdkVersion != null && !monitorInfo.sdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.sdkVersion);
        }
        if (monitorInfo.osVersion != null && !monitorInfo.osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.osVersion);
        }
        if (monitorInfo.deviceId != null && !monitorInfo.deviceId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.deviceId);
        }
        if (monitorInfo.channel != null && !monitorInfo.channel.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), monitorInfo.channel);
        }
        return json;
    }
}
