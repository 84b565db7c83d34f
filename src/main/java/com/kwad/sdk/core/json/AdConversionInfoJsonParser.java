/*
 * Reads and writes the many fields of AdInfo.AdConversionInfo against a JSONObject for the
 * JsonParser interface. Reading replaces every field, builds fresh nested models and a fresh
 * deeplink list, and lets each nested model parse its own sub-object. Writing skips empty strings,
 * zero ints and false booleans, but always writes the list, the nested models and a few numeric
 * fields. A value skipped on write reads back as the same default, except for the fields that are
 * read with explicit defaults.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readConversionInfo((AdInfo.AdConversionInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeConversionInfo((AdInfo.AdConversionInfo) model, json);
    }

    private static void readConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
        // A null object returns early and leaves every existing field, including the list and the
        // nested models, as it was.
        if (json == null) {
            return;
        }
        info.h5Url = json.optString(StringDecoder.decode(""));
        // Any URL read as the text form of JSONObject.NULL is cleared to an empty string, the
        // value the writer omits. The same check is repeated for each string field below.
        if (JSONObject.NULL.toString().equals(info.h5Url)) {
            info.h5Url = "";
        }
        info.h5Type = json.optInt(StringDecoder.decode(""));
        info.deeplinkUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deeplinkUrl)) {
            info.deeplinkUrl = "";
        }
        // The list is replaced before the array is looked up, so a missing or non-array entry
        // leaves deeplinkConf empty rather than null.
        info.deeplinkConf = new ArrayList();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decode(""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // optJSONObject gives null for an element that is not an object. The item is still
                // created, parsed and added, so the list length always matches the array length.
                deeplinkItemInfo.parseJson(jsonArray.optJSONObject(i));
                info.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        info.deeplinkExtra = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.deeplinkExtra)) {
            info.deeplinkExtra = "";
        }
        info.appDownloadUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.appDownloadUrl)) {
            info.appDownloadUrl = "";
        }
        info.marketUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.marketUrl)) {
            info.marketUrl = "";
        }
        info.supportThirdDownload = json.optInt(StringDecoder.decode(""));
        // The fallback is built by parsing a decoded string with new Integer, which throws
        // NumberFormatException if that text is not an integer. It is evaluated on every call,
        // even when the key is present.
        info.retryH5TimeStep = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        info.playableUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.playableUrl)) {
            info.playableUrl = "";
        }
        // Both nested models are created on every read. When the sub-object is absent,
        // optJSONObject hands null to their parseJson.
        info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        info.playableStyleInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        info.smallAppJumpInfo.parseJson(json.optJSONObject(StringDecoder.decode("")));
        info.webUriSourceType = json.optInt(StringDecoder.decode(""));
        info.callbackUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.callbackUrl)) {
            info.callbackUrl = "";
        }
        info.callbackUrlInfo = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.callbackUrlInfo)) {
            info.callbackUrlInfo = "";
        }
        // optBoolean gives false for a missing entry, matching the writer, which emits these flags
        // only when true.
        info.blockCallbackIfSpam = json.optBoolean(StringDecoder.decode(""));
        info.needDeeplinkReplaceAdapta = json.optBoolean(StringDecoder.decode(""));
        info.h5DeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        info.playableDeeplinkLimitedTimeMs = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        info.isSupportKeepPlaying = json.optBoolean(StringDecoder.decode(""));
        // Unlike the int fields above, this fallback is parsed as a long through new Long.
        info.keepPlayingBackOffTime = json.optLong(StringDecoder.decode(""), new Long(StringDecoder.decode("")).longValue());
    }

    private static JSONObject writeConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
        // A null target is replaced by a new object, which is the one returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (info.h5Url != null && !info.h5Url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.h5Url);
        }
        if (info.h5Type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.h5Type);
        }
        if (info.deeplinkUrl != null && !info.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.deeplinkUrl);
        }
        // Written with no emptiness check, so an empty list is still put into the output.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.deeplinkConf);
        if (info.deeplinkExtra != null && !info.deeplinkExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.deeplinkExtra);
        }
        if (info.appDownloadUrl != null && !info.appDownloadUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.appDownloadUrl);
        }
        if (info.marketUrl != null && !info.marketUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.marketUrl);
        }
        if (info.supportThirdDownload != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.supportThirdDownload);
        }
        // Written even when 0, because reading an absent key would give the parsed fallback rather
        // than 0. The same applies to the two limited-time values and keepPlayingBackOffTime
        // below.
        JsonUtils.putValue(json, StringDecoder.decode(""), info.retryH5TimeStep);
        if (info.playableUrl != null && !info.playableUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.playableUrl);
        }
        // Nested models go through putModel rather than putValue, and both are written whether or
        // not they were filled.
        JsonUtils.putModel(json, StringDecoder.decode(""), info.playableStyleInfo);
        JsonUtils.putModel(json, StringDecoder.decode(""), info.smallAppJumpInfo);
        if (info.webUriSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.webUriSourceType);
        }
        if (info.callbackUrl != null && !info.callbackUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.callbackUrl);
        }
        if (info.callbackUrlInfo != null && !info.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.callbackUrlInfo);
        }
        if (info.blockCallbackIfSpam) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.blockCallbackIfSpam);
        }
        if (info.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.needDeeplinkReplaceAdapta);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), info.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(json, StringDecoder.decode(""), info.playableDeeplinkLimitedTimeMs);
        if (info.isSupportKeepPlaying) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.isSupportKeepPlaying);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), info.keepPlayingBackOffTime);
        return json;
    }
}
