/*
 * Moves DeviceInfoHandler.DeviceInfo, a flat set of app, SDK, OS, network and screen fields, to
 * and from a JSONObject. parseJson and toJson cast the generic JsonModel and delegate to
 * readFields and writeFields, with every key coming from StringDecoder.decode. Reading assigns
 * every field and uses 0, "" or false when a key is absent. Writing leaves out exactly those
 * default values, so a write followed by a read gives the same model, apart from null strings
 * coming back as "".
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.webview.handler.DeviceInfoHandler;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DeviceInfoParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is any other JsonModel type.
        readFields((DeviceInfoHandler.DeviceInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((DeviceInfoHandler.DeviceInfo) model, json);
    }

    /**
     * Assigns every field of the caller's instance whether or not its key exists, so earlier
     * values are replaced by defaults when a key is missing.
     */
    private static void readFields(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
        // With a null object nothing is assigned and the model keeps its earlier values, whereas
        // an empty object resets every field to its default.
        if (json == null) {
            return;
        }
        deviceInfo.bundleId = json.optString(StringDecoder.decode(""));
        // optString returns "" for a missing key but the text "null" for a key holding JSON null.
        // This check, repeated for each string field below, turns that into "" so both cases look
        // the same to callers.
        if (JSONObject.NULL.toString().equals(deviceInfo.bundleId)) {
            deviceInfo.bundleId = "";
        }
        // optInt returns 0 for a missing or unconvertible value and coerces numbers and numeric
        // strings, so "42" reads as 42 and 3.9 reads as 3.
        deviceInfo.sdkVersionCode = json.optInt(StringDecoder.decode(""));
        deviceInfo.sdkType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkType)) {
            deviceInfo.sdkType = "";
        }
        deviceInfo.apiVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.apiVersion)) {
            deviceInfo.apiVersion = "";
        }
        deviceInfo.apiVersionCode = json.optInt(StringDecoder.decode(""));
        deviceInfo.platform = json.optInt(StringDecoder.decode(""));
        deviceInfo.appVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
            deviceInfo.appVersion = "";
        }
        deviceInfo.appName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
            deviceInfo.appName = "";
        }
        deviceInfo.appId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
            deviceInfo.appId = "";
        }
        deviceInfo.sdkFlavor = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.sdkFlavor)) {
            deviceInfo.sdkFlavor = "";
        }
        deviceInfo.appInstallTime = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appInstallTime)) {
            deviceInfo.appInstallTime = "";
        }
        deviceInfo.componentVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.componentVersion)) {
            deviceInfo.componentVersion = "";
        }
        deviceInfo.networkType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.networkType)) {
            deviceInfo.networkType = "";
        }
        deviceInfo.ipAddress = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.ipAddress)) {
            deviceInfo.ipAddress = "";
        }
        deviceInfo.model = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
            deviceInfo.model = "";
        }
        deviceInfo.osName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.osName)) {
            deviceInfo.osName = "";
        }
        // Like the other int fields, osType reads as 0 when absent, so a stored 0 cannot be told
        // apart from a missing key.
        deviceInfo.osType = json.optInt(StringDecoder.decode(""));
        deviceInfo.osVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
            deviceInfo.osVersion = "";
        }
        deviceInfo.screenDensity = json.optInt(StringDecoder.decode(""));
        deviceInfo.language = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
            deviceInfo.language = "";
        }
        deviceInfo.locale = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.locale)) {
            deviceInfo.locale = "";
        }
        deviceInfo.deviceId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.deviceId)) {
            deviceInfo.deviceId = "";
        }
        // optBoolean falls back to false and also accepts the strings "true" and "false"
        // regardless of case.
        deviceInfo.isExternal = json.optBoolean(StringDecoder.decode(""));
        // Width and height are read separately, so a missing height reads as 0 while the width
        // keeps its value.
        deviceInfo.screenWidth = json.optInt(StringDecoder.decode(""));
        deviceInfo.screenHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.cellularInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.cellularInfo)) {
            deviceInfo.cellularInfo = "";
        }
        deviceInfo.oaid = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.oaid)) {
            deviceInfo.oaid = "";
        }
        deviceInfo.wifiInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.wifiInfo)) {
            deviceInfo.wifiInfo = "";
        }
        deviceInfo.bssid = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.bssid)) {
            deviceInfo.bssid = "";
        }
        deviceInfo.statusBarHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.titleBarHeight = json.optInt(StringDecoder.decode(""));
        deviceInfo.buildType = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(deviceInfo.buildType)) {
            deviceInfo.buildType = "";
        }
    }

    /**
     * Adds keys on top of whatever json already holds and returns it, or returns a new object when
     * json is null, so a caller can fill an existing object.
     */
    private static JSONObject writeFields(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String bundleId = deviceInfo.bundleId;
        // Strings are written only when non-null and non-empty, and readFields turns the missing
        // key back into "", so a null field comes back as "".
        if (bundleId != null && !bundleId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.bundleId);
        }
        int sdkVersionCode = deviceInfo.sdkVersionCode;
        // Zero ints are skipped to match optInt's 0 default: sdkVersionCode 0 writes nothing and
        // reads back as 0, while 30 is written and read back as 30.
        if (sdkVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sdkVersionCode);
        }
        String sdkType = deviceInfo.sdkType;
        if (sdkType != null && !sdkType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkType);
        }
        String apiVersion = deviceInfo.apiVersion;
        if (apiVersion != null && !apiVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.apiVersion);
        }
        int apiVersionCode = deviceInfo.apiVersionCode;
        if (apiVersionCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), apiVersionCode);
        }
        int platform = deviceInfo.platform;
        if (platform != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), platform);
        }
        String appVersion = deviceInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appVersion);
        }
        String appName = deviceInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appName);
        }
        String appId = deviceInfo.appId;
        if (appId != null && !appId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appId);
        }
        String sdkFlavor = deviceInfo.sdkFlavor;
        if (sdkFlavor != null && !sdkFlavor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.sdkFlavor);
        }
        String appInstallTime = deviceInfo.appInstallTime;
        if (appInstallTime != null && !appInstallTime.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.appInstallTime);
        }
        String componentVersion = deviceInfo.componentVersion;
        if (componentVersion != null && !componentVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.componentVersion);
        }
        String networkType = deviceInfo.networkType;
        if (networkType != null && !networkType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.networkType);
        }
        String ipAddress = deviceInfo.ipAddress;
        if (ipAddress != null && !ipAddress.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.ipAddress);
        }
        String model = deviceInfo.model;
        if (model != null && !model.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.model);
        }
        String osName = deviceInfo.osName;
        if (osName != null && !osName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.osName);
        }
        int osType = deviceInfo.osType;
        if (osType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), osType);
        }
        String osVersion = deviceInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.osVersion);
        }
        int screenDensity = deviceInfo.screenDensity;
        if (screenDensity != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenDensity);
        }
        String language = deviceInfo.language;
        if (language != null && !language.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.language);
        }
        String locale = deviceInfo.locale;
        if (locale != null && !locale.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.locale);
        }
        String deviceId = deviceInfo.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.deviceId);
        }
        // Only true is written, since false is what optBoolean returns for the missing key.
        if (deviceInfo.isExternal) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.isExternal);
        }
        int screenWidth = deviceInfo.screenWidth;
        // Each dimension is tested alone, so a model that is 1080 wide with height 0 writes only
        // the width key.
        if (screenWidth != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenWidth);
        }
        int screenHeight = deviceInfo.screenHeight;
        if (screenHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), screenHeight);
        }
        String cellularInfo = deviceInfo.cellularInfo;
        if (cellularInfo != null && !cellularInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.cellularInfo);
        }
        String oaid = deviceInfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.oaid);
        }
        String wifiInfo = deviceInfo.wifiInfo;
        if (wifiInfo != null && !wifiInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.wifiInfo);
        }
        String bssid = deviceInfo.bssid;
        if (bssid != null && !bssid.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.bssid);
        }
        int statusBarHeight = deviceInfo.statusBarHeight;
        if (statusBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), statusBarHeight);
        }
        int titleBarHeight = deviceInfo.titleBarHeight;
        if (titleBarHeight != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), titleBarHeight);
        }
        String buildType = deviceInfo.buildType;
        if (buildType != null && !buildType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), deviceInfo.buildType);
        }
        // A model whose fields are all null, empty, 0 or false adds no keys to json.
        return json;
    }
}
