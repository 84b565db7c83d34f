/*
 * Maps a PackageInfo2 to and from a JSONObject. The two public JsonParser methods cast the generic
 * JsonModel and pass it to private static helpers. parseJson reads six string fields, two ints and
 * a boolean, each under a key from StringDecoder.decode. toJson writes the same fields back but
 * leaves out any field still at its default ("" or null, 0, false). A missing key parses back to
 * that same default, so a field dropped on write reads the same after a later parse.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.pkginfo.PackageInfo2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdPackageInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel obj, JSONObject jSONObject) {
        parseJson((PackageInfo2) obj, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel obj, JSONObject jSONObject) {
        return toJson((PackageInfo2) obj, jSONObject);
    }


    /**
     * A null object returns at once and leaves every field of adPackageInfo as it was; the fields
     * are not reset to defaults.
     */
    private static void parseJson(PackageInfo2 adPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key. Where it renders a JSON null as the text of
        // JSONObject.NULL, this check turns that text into "", so null and absent read alike; a
        // real string equal to that text is emptied too.
        adPackageInfo.packageName = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.packageName)) {
            adPackageInfo.packageName = "";
        }
        adPackageInfo.fileHash = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.fileHash)) {
            adPackageInfo.fileHash = "";
        }
        adPackageInfo.savePath = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.savePath)) {
            adPackageInfo.savePath = "";
        }
        adPackageInfo.packageUrl = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.packageUrl)) {
            adPackageInfo.packageUrl = "";
        }
        adPackageInfo.version = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.version)) {
            adPackageInfo.version = "";
        }
        adPackageInfo.appId = jSONObject.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adPackageInfo.appId)) {
            adPackageInfo.appId = "";
        }
        // optInt and optBoolean fall back to 0 and false for a missing or unconvertible value,
        // which are the same defaults toJson leaves out.
        adPackageInfo.loadType = jSONObject.optInt(StringDecoder.decode(""));
        adPackageInfo.packageType = jSONObject.optInt(StringDecoder.decode(""));
        adPackageInfo.autoInstall = jSONObject.optBoolean(StringDecoder.decode(""));
    }


    /**
     * Writes into the caller's object when one is given, so keys already there survive unless
     * overwritten; a null argument gets a fresh JSONObject.
     */
    private static JSONObject toJson(PackageInfo2 adPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are both skipped, so a packageName of "" writes no key and parses
        // back as "".
        if (adPackageInfo.packageName != null && !adPackageInfo.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.packageName);
        }
        if (adPackageInfo.fileHash != null && !adPackageInfo.fileHash.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.fileHash);
        }
        if (adPackageInfo.savePath != null && !adPackageInfo.savePath.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.savePath);
        }
        if (adPackageInfo.packageUrl != null && !adPackageInfo.packageUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.packageUrl);
        }
        if (adPackageInfo.version != null && !adPackageInfo.version.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.version);
        }
        if (adPackageInfo.appId != null && !adPackageInfo.appId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.appId);
        }
        // Zero ints and a false autoInstall are left out; for example, a loadType of 0 writes
        // nothing, and optInt on the missing key returns 0 again.
        if (adPackageInfo.loadType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.loadType);
        }
        if (adPackageInfo.packageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.packageType);
        }
        if (adPackageInfo.autoInstall) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), adPackageInfo.autoInstall);
        }
        return jSONObject;
    }
}
