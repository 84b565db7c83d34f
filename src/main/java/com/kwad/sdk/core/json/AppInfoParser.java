/*
 * Converts an AppInfo between its twelve string fields and nine int fields and a JSONObject. The
 * JsonParser entry points cast the generic model and pass it to private static helpers. Parsing
 * overwrites every field, and writing adds only the non-default values to the given object or to a
 * new one. Strings are normalised so that an absent key and a JSON null both end up as "". Because
 * toJson skips null or "" strings and zero ints, a string field that was null comes back as ""
 * after a round trip.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.AppInfoHandler.AppInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppInfoParser implements JsonParser {
    /**
     * The cast throws ClassCastException for a model of any other type.
     */
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((AppInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((AppInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(AppInfo info, JSONObject jsonObject) {
        // With a null object the method returns before touching info, so every field keeps its old
        // value. Otherwise every field is overwritten, including those whose keys are absent.
        if (jsonObject == null) {
            return;
        }
        // optString returns "" when the key is missing, and turns non-string values such as
        // numbers into their text.
        info.sdkVersion = jsonObject.optString(StringDecoder.decode(""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(info.sdkVersion)) {
            info.sdkVersion = "";
        }
        // optInt gives 0 for a missing key or a value that cannot be read as a number, and
        // truncates decimals, so 3.9 reads as 3.
        info.sdkVersionCode = jsonObject.optInt(StringDecoder.decode(""));
        info.pluginVersion = jsonObject.optString(StringDecoder.decode(""));
        // The same null check applies to each string field. Without it, a JSON null would leave
        // the text "null" in the field, and toJson would then write that text back as a real
        // string.
        if (JSONObject.NULL.toString().equals(info.pluginVersion)) {
            info.pluginVersion = "";
        }
        info.pluginVersionCode = jsonObject.optInt(StringDecoder.decode(""));
        info.sdkType = jsonObject.optInt(StringDecoder.decode(""));
        info.appVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.appVersion)) {
            info.appVersion = "";
        }
        info.appName = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.appName)) {
            info.appName = "";
        }
        info.appId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.appId)) {
            info.appId = "";
        }
        info.deviceId = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deviceId)) {
            info.deviceId = "";
        }
        info.deviceSignature = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deviceSignature)) {
            info.deviceSignature = "";
        }
        info.model = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.model)) {
            info.model = "";
        }
        info.manufacturer = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.manufacturer)) {
            info.manufacturer = "";
        }
        info.osType = jsonObject.optInt(StringDecoder.decode(""));
        info.osVersion = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.osVersion)) {
            info.osVersion = "";
        }
        info.osApiLevel = jsonObject.optInt(StringDecoder.decode(""));
        info.language = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.language)) {
            info.language = "";
        }
        info.locale = jsonObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.locale)) {
            info.locale = "";
        }
        info.screenWidth = jsonObject.optInt(StringDecoder.decode(""));
        info.screenHeight = jsonObject.optInt(StringDecoder.decode(""));
        info.statusBarHeight = jsonObject.optInt(StringDecoder.decode(""));
        info.titleBarHeight = jsonObject.optInt(StringDecoder.decode(""));
    }

    /**
     * A non-null jsonObject is filled and returned as the same instance; only a null one causes a
     * new object to be created.
     */
    private static JSONObject toJson(AppInfo info, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Both null and "" are skipped. Since parseJson reads a missing key as "", appName set to
        // null produces no key here and then reads back as "".
        if (info.sdkVersion != null && !info.sdkVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.sdkVersion);
        }
        // Zero ints are left out because optInt reads a missing key as 0, so a value of 0 survives
        // the round trip without being written.
        if (info.sdkVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.sdkVersionCode);
        }
        if (info.pluginVersion != null && !info.pluginVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.pluginVersion);
        }
        if (info.pluginVersionCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.pluginVersionCode);
        }
        if (info.sdkType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.sdkType);
        }
        if (info.appVersion != null && !info.appVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.appVersion);
        }
        if (info.appName != null && !info.appName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.appName);
        }
        if (info.appId != null && !info.appId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.appId);
        }
        if (info.deviceId != null && !info.deviceId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.deviceId);
        }
        if (info.deviceSignature != null && !info.deviceSignature.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.deviceSignature);
        }
        if (info.model != null && !info.model.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.model);
        }
        if (info.manufacturer != null && !info.manufacturer.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.manufacturer);
        }
        if (info.osType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.osType);
        }
        if (info.osVersion != null && !info.osVersion.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.osVersion);
        }
        if (info.osApiLevel != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.osApiLevel);
        }
        if (info.language != null && !info.language.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.language);
        }
        if (info.locale != null && !info.locale.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.locale);
        }
        // The size fields follow the same zero rule, so a size of 0 looks the same in the output
        // as a size that was never set.
        if (info.screenWidth != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.screenWidth);
        }
        if (info.screenHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.screenHeight);
        }
        if (info.statusBarHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.statusBarHeight);
        }
        if (info.titleBarHeight != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), info.titleBarHeight);
        }
        return jsonObject;
    }
}
