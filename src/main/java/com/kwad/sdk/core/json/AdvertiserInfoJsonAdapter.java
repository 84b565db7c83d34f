/*
 * Maps an AdInfo.AdvertiserInfo between a JSONObject and its fields: a long id, seven strings, a
 * followed flag and an int fan count. parseJson fills every field, defaulting to 0, "" or false.
 * toJson adds only fields that differ from those defaults, to the caller's object or to a new one.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdvertiserInfoJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdInfo.AdvertiserInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdvertiserInfo) model, json);
    }

    private static void readFields(AdInfo.AdvertiserInfo info, JSONObject json) {
        // A null object returns without touching the info, so earlier values survive.
        if (json == null) {
            return;
        }

        // optLong returns 0 when the userId key is missing.
        info.userId = json.optLong(StringDecoder.decode(""));
        info.userName = json.optString(StringDecoder.decode(""));
        // Every string field gets the same check: optString renders a JSON null as "null", and
        // that text, even when sent as an actual string, becomes "".
        if (JSONObject.NULL.toString().equals(info.userName)) {
            info.userName = "";
        }
        info.rawUserName = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.rawUserName)) {
            info.rawUserName = "";
        }
        info.userGender = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.userGender)) {
            info.userGender = "";
        }
        info.portraitUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.portraitUrl)) {
            info.portraitUrl = "";
        }
        info.adAuthorText = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.adAuthorText)) {
            info.adAuthorText = "";
        }
        info.authorIconGuide = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.authorIconGuide)) {
            info.authorIconGuide = "";
        }
        // followed is false when missing; optBoolean also accepts the strings "true" and "false"
        // in any case.
        info.followed = json.optBoolean(StringDecoder.decode(""));
        info.fansCount = json.optInt(StringDecoder.decode(""));
        info.brief = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(info.brief)) {
            info.brief = "";
        }
    }

    private static JSONObject writeFields(AdInfo.AdvertiserInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // userId 0 is skipped because it is the value a missing key parses to.
        if (info.userId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.userId);
        }
        // Strings are written only when non-null and non-empty, so a null userName on the model
        // reads back as "".
        if (info.userName != null && !info.userName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.userName);
        }
        if (info.rawUserName != null && !info.rawUserName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.rawUserName);
        }
        if (info.userGender != null && !info.userGender.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.userGender);
        }
        if (info.portraitUrl != null && !info.portraitUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.portraitUrl);
        }
        if (info.adAuthorText != null && !info.adAuthorText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adAuthorText);
        }
        if (info.authorIconGuide != null && !info.authorIconGuide.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.authorIconGuide);
        }
        // Only true is written, for the same reason: a false flag and an absent key parse
        // identically.
        if (info.followed) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.followed);
        }
        if (info.fansCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.fansCount);
        }
        if (info.brief != null && !info.brief.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.brief);
        }
        return json;
    }
}
