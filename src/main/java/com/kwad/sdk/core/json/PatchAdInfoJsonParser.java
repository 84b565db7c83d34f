/*
 * Converts the patch-ad display settings of AdStyleInfo.PlayDetailInfo.PatchAdInfo to and from a
 * JSONObject: strings, long timings, an int and two boolean close switches for the weak and strong
 * styles. parseFields copies every key into the model and turns the text null into an empty
 * string. toJsonFields writes back only non-default values, except the two close switches, which
 * it always writes. Each key comes from its own StringDecoder.decode call, and parseFields and
 * toJsonFields must pair the same key with the same field for a round trip to hold.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchAdInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) model, json);
    }

    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        // With a null source nothing is assigned, so every field keeps its earlier value.
        if (json == null) {
            return;
        }
        patchAdInfo.weakStyleIcon = json.optString(StringDecoder.decode(""));
        // Each string field goes through the same two steps: optString gives "" for a missing key
        // and the text null for a JSON null, and this check maps that text to "", so the field is
        // never null after parsing.
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
            patchAdInfo.weakStyleIcon = "";
        }
        patchAdInfo.weakStyleTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
            patchAdInfo.weakStyleTitle = "";
        }
        patchAdInfo.weakStyleDownloadingTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
            patchAdInfo.weakStyleDownloadingTitle = "";
        }
        patchAdInfo.weakStyleAdMark = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
            patchAdInfo.weakStyleAdMark = "";
        }
        // optLong returns 0 when a timing key is missing or not numeric.
        patchAdInfo.weakStyleAppearTime = json.optLong(StringDecoder.decode(""));
        // The fallback is new Boolean(s).booleanValue() on a string from StringDecoder.decode,
        // which is true only if that string equals true ignoring case; it applies when the key is
        // missing or can't be read as a boolean.
        patchAdInfo.weakStyleEnableClose = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.typePortrait = json.optInt(StringDecoder.decode(""));
        patchAdInfo.strongStyleCardUrl = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
            patchAdInfo.strongStyleCardUrl = "";
        }
        patchAdInfo.strongStyleAppearTime = json.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
            patchAdInfo.strongStyleTitle = "";
        }
        patchAdInfo.strongStyleSubTitle = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
            patchAdInfo.strongStyleSubTitle = "";
        }
        patchAdInfo.strongStyleAdMark = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
            patchAdInfo.strongStyleAdMark = "";
        }
        // Same fallback rule as weakStyleEnableClose, with its own default string from
        // StringDecoder.decode.
        patchAdInfo.strongStyleEnableClose = json.optBoolean(StringDecoder.decode(""), new Boolean(StringDecoder.decode("")).booleanValue());
        patchAdInfo.weakStyleShowTime = json.optLong(StringDecoder.decode(""));
        patchAdInfo.strongStyleShowTime = json.optLong(StringDecoder.decode(""));
    }

    private static JSONObject toJsonFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Strings are written only when non-null and non-empty, and numbers only when non-zero; a
        // model filled by parsing an empty object, for example, produces output holding just the
        // two close switches.
        String weakStyleIcon = patchAdInfo.weakStyleIcon;
        if (weakStyleIcon != null && !weakStyleIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.weakStyleIcon);
        }
        String weakStyleTitle = patchAdInfo.weakStyleTitle;
        if (weakStyleTitle != null && !weakStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.weakStyleTitle);
        }
        String weakStyleDownloadingTitle = patchAdInfo.weakStyleDownloadingTitle;
        if (weakStyleDownloadingTitle != null && !weakStyleDownloadingTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.weakStyleDownloadingTitle);
        }
        String weakStyleAdMark = patchAdInfo.weakStyleAdMark;
        if (weakStyleAdMark != null && !weakStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.weakStyleAdMark);
        }
        long weakStyleAppearTime = patchAdInfo.weakStyleAppearTime;
        if (weakStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), weakStyleAppearTime);
        }
        // weakStyleEnableClose has no default check and is always written, so a false switch
        // appears explicitly; on re-parse that keeps it from falling back to the
        // StringDecoder-based default, which may not be false.
        JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.weakStyleEnableClose);
        int typePortrait = patchAdInfo.typePortrait;
        if (typePortrait != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), typePortrait);
        }
        String strongStyleCardUrl = patchAdInfo.strongStyleCardUrl;
        if (strongStyleCardUrl != null && !strongStyleCardUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.strongStyleCardUrl);
        }
        long strongStyleAppearTime = patchAdInfo.strongStyleAppearTime;
        if (strongStyleAppearTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), strongStyleAppearTime);
        }
        String strongStyleTitle = patchAdInfo.strongStyleTitle;
        if (strongStyleTitle != null && !strongStyleTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.strongStyleTitle);
        }
        String strongStyleSubTitle = patchAdInfo.strongStyleSubTitle;
        if (strongStyleSubTitle != null && !strongStyleSubTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.strongStyleSubTitle);
        }
        String strongStyleAdMark = patchAdInfo.strongStyleAdMark;
        if (strongStyleAdMark != null && !strongStyleAdMark.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.strongStyleAdMark);
        }
        // strongStyleEnableClose is always written too, for the same reason.
        JsonUtils.putValue(json, StringDecoder.decode(""), patchAdInfo.strongStyleEnableClose);
        // Show times, like appear times, are skipped at 0, which parses back as 0 through optLong.
        long weakStyleShowTime = patchAdInfo.weakStyleShowTime;
        if (weakStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), weakStyleShowTime);
        }
        long strongStyleShowTime = patchAdInfo.strongStyleShowTime;
        if (strongStyleShowTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), strongStyleShowTime);
        }
        return json;
    }
}
