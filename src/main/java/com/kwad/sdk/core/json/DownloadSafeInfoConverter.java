/*
 * Converts the download-safety model between its fields and a JSONObject: descriptive text and
 * links, a package size, several boolean switches and a nested compliance object. parseJson and
 * toJson cast the generic model and delegate to parse and serialize, which use the same decoded
 * keys, so a serialized object can be parsed back. Writing drops empty strings, a zero size and
 * false switches, and parse restores each of these as the same default. The two switches whose
 * parse fallback is decoded are written every time.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadSafeInfoConverter implements JsonParser {
    /**
     * Every field is reassigned, so values from an earlier parse do not survive; a null json
     * returns before anything changes.
     */
    private static void parse(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key but the text "null" for a JSON null, so each string
        // field that reads as "null" is reset to "" here and below.
        downloadSafeInfo.permissionInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.permissionInfo)) {
            downloadSafeInfo.permissionInfo = "";
        }
        downloadSafeInfo.appName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appName)) {
            downloadSafeInfo.appName = "";
        }
        downloadSafeInfo.corporationName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.corporationName)) {
            downloadSafeInfo.corporationName = "";
        }
        // A missing or non-numeric size becomes 0.
        downloadSafeInfo.packageSize = json.optLong(StringDecoder.decode(""));
        downloadSafeInfo.appVersion = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appVersion)) {
            downloadSafeInfo.appVersion = "";
        }
        downloadSafeInfo.appPrivacyUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPrivacyUrl)) {
            downloadSafeInfo.appPrivacyUrl = "";
        }
        downloadSafeInfo.appPermissionInfoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.appPermissionInfoUrl)) {
            downloadSafeInfo.appPermissionInfoUrl = "";
        }
        downloadSafeInfo.introductionInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfo)) {
            downloadSafeInfo.introductionInfo = "";
        }
        downloadSafeInfo.introductionInfoUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.introductionInfoUrl)) {
            downloadSafeInfo.introductionInfoUrl = "";
        }
        // optBoolean gives false when the key is missing or when the value is neither a boolean
        // nor the text true or false.
        downloadSafeInfo.secWindowPopNoWifiSwitch = json.optBoolean(StringDecoder.decode(""));
        downloadSafeInfo.secWindowPopSwitch = json.optBoolean(StringDecoder.decode(""));
        // Unlike the two switches above, the fallback for a missing key is a decoded string read
        // with Boolean's string constructor, so it is true only when that string equals true,
        // ignoring case.
        downloadSafeInfo.downloadPauseEnable = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        downloadSafeInfo.windowPopUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.windowPopUrl)) {
            downloadSafeInfo.windowPopUrl = "";
        }
        downloadSafeInfo.webPageTipbarSwitch = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        downloadSafeInfo.webPageTipbarText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.webPageTipbarText)) {
            downloadSafeInfo.webPageTipbarText = "";
        }
        downloadSafeInfo.autoDownloadUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(downloadSafeInfo.autoDownloadUrl)) {
            downloadSafeInfo.autoDownloadUrl = "";
        }
        // A new ComplianceInfo is assigned even when the nested object is absent, so this field is
        // not null after any parse with a non-null json; the nested model's own parseJson receives
        // whatever optJSONObject returns.
        downloadSafeInfo.complianceInfo = new AdInfo.ComplianceInfo();
        downloadSafeInfo.complianceInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    /**
     * Fills the given object, or a new one when json is null, and returns it; the model must not
     * be null, because its fields are read directly.
     */
    private static JSONObject serialize(AdInfo.DownloadSafeInfo downloadSafeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String permissionInfo = downloadSafeInfo.permissionInfo;
        // Null and empty strings are both skipped, and parse turns the missing key back into "".
        if (permissionInfo != null && !permissionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.permissionInfo);
        }
        String appName = downloadSafeInfo.appName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.appName);
        }
        String corporationName = downloadSafeInfo.corporationName;
        if (corporationName != null && !corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.corporationName);
        }
        // Zero is skipped because optLong reads a missing size back as 0.
        if (downloadSafeInfo.packageSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.packageSize);
        }
        String appVersion = downloadSafeInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.appVersion);
        }
        String appPrivacyUrl = downloadSafeInfo.appPrivacyUrl;
        if (appPrivacyUrl != null && !appPrivacyUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.appPrivacyUrl);
        }
        String appPermissionInfoUrl = downloadSafeInfo.appPermissionInfoUrl;
        if (appPermissionInfoUrl != null && !appPermissionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.appPermissionInfoUrl);
        }
        String introductionInfo = downloadSafeInfo.introductionInfo;
        if (introductionInfo != null && !introductionInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.introductionInfo);
        }
        String introductionInfoUrl = downloadSafeInfo.introductionInfoUrl;
        if (introductionInfoUrl != null && !introductionInfoUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.introductionInfoUrl);
        }
        // Only true is written; an absent key parses as false, so the value survives a round trip.
        if (downloadSafeInfo.secWindowPopNoWifiSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.secWindowPopNoWifiSwitch);
        }
        if (downloadSafeInfo.secWindowPopSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.secWindowPopSwitch);
        }
        // Written whatever its value, because parse falls back to a decoded default here and
        // leaving out false could make it read back differently.
        JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.downloadPauseEnable);
        String windowPopUrl = downloadSafeInfo.windowPopUrl;
        if (windowPopUrl != null && !windowPopUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.windowPopUrl);
        }
        // Like downloadPauseEnable, this is always written, so the decoded default never replaces
        // the stored value.
        JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.webPageTipbarSwitch);
        String webPageTipbarText = downloadSafeInfo.webPageTipbarText;
        if (webPageTipbarText != null && !webPageTipbarText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.webPageTipbarText);
        }
        String autoDownloadUrl = downloadSafeInfo.autoDownloadUrl;
        if (autoDownloadUrl != null && !autoDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), downloadSafeInfo.autoDownloadUrl);
        }
        // The nested compliance model is written under its own key through JsonUtils.putJsonModel,
        // not field by field.
        JsonUtils.putJsonModel(json, StringDecoder.decode(""), downloadSafeInfo.complianceInfo);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Casts to AdInfo.DownloadSafeInfo; any other JsonModel type makes the cast throw
        // ClassCastException.
        parse((AdInfo.DownloadSafeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((AdInfo.DownloadSafeInfo) model, json);
    }
}
