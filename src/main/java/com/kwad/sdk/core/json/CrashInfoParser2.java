/*
 * Copies a CrashReportInfo to and from a JSONObject, field by field, for the JsonParser contract.
 * parseJson and toJson cast the generic JsonModel and hand it to readFrom or writeTo, so passing
 * any other model type throws ClassCastException. Reading fills two int fields with optInt and six
 * string fields with optString. Writing leaves out every int equal to 0 and every string that is
 * null or empty, so those defaults never appear in the output. Each key is whatever
 * StringDecoder.decode returns at that call.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.CrashReportInfo;

import org.json.JSONObject;

public final class CrashInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((CrashReportInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((CrashReportInfo) model, json);
    }

    /**
     * With a null json nothing changes. Otherwise every listed field is overwritten even when its
     * key is absent: optInt gives 0 and optString gives an empty string in that case.
     */
    private static void readFrom(CrashReportInfo crashReportInfo, JSONObject json) {
        if (json != null) {
            crashReportInfo.crashType = json.optInt(StringDecoder.decode(""));
            crashReportInfo.crashSource = json.optString(StringDecoder.decode(""));
            // optString turns a JSON null into the text "null". This check maps that text, and a
            // real string equal to it, to an empty string, and the same guard follows each string
            // field below.
            if (JSONObject.NULL.toString().equals(crashReportInfo.crashSource)) {
                crashReportInfo.crashSource = "";
            }
            crashReportInfo.reportType = json.optInt(StringDecoder.decode(""));
            crashReportInfo.deviceModel = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashReportInfo.deviceModel)) {
                crashReportInfo.deviceModel = "";
            }
            crashReportInfo.appVersion = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashReportInfo.appVersion)) {
                crashReportInfo.appVersion = "";
            }
            crashReportInfo.version = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashReportInfo.version)) {
                crashReportInfo.version = "";
            }
            crashReportInfo.processName = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashReportInfo.processName)) {
                crashReportInfo.processName = "";
            }
            crashReportInfo.stackTrace = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(crashReportInfo.stackTrace)) {
                crashReportInfo.stackTrace = "";
            }
        }
    }

    /**
     * Adds keys to the caller's object and returns that same instance, or builds a new one when
     * json is null. Example: crashType 0 with stackTrace "" writes neither key.
     */
    private static JSONObject writeTo(CrashReportInfo crashReportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero counts as unset, so a stored crashType of 0 is written as an absent key, and
        // reading that back yields 0 again.
        if (crashReportInfo.crashType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.crashType);
        }
        // The null test runs first so that equals is never called on a null reference. The same
        // pair of checks guards each string field below.
        if (crashReportInfo.crashSource != null && !crashReportInfo.crashSource.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.crashSource);
        }
        if (crashReportInfo.reportType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.reportType);
        }
        if (crashReportInfo.deviceModel != null && !crashReportInfo.deviceModel.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.deviceModel);
        }
        if (crashReportInfo.appVersion != null && !crashReportInfo.appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.appVersion);
        }
        if (crashReportInfo.version != null && !crashReportInfo.version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.version);
        }
        if (crashReportInfo.processName != null && !crashReportInfo.processName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.processName);
        }
        if (crashReportInfo.stackTrace != null && !crashReportInfo.stackTrace.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), crashReportInfo.stackTrace);
        }
        return json;
    }
}
