/*
 * Converts an AdStyleInfo.AdBrowseInfo model to and from a JSONObject for the JsonParser
 * interface. parseJson fills two int fields and one string field, and toJson writes back only the
 * fields that differ from their defaults, so a default value is left out of the output.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readBrowseInfo((AdStyleInfo.AdBrowseInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeBrowseInfo((AdStyleInfo.AdBrowseInfo) model, json);
    }

    private static void readBrowseInfo(AdStyleInfo.AdBrowseInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric entry, and 0 is the value the writer skips,
        // so an enableAdBrowse of 0 is omitted on write and read back as 0.
        info.enableAdBrowse = json.optInt(StringDecoder.decode(""));
        info.adBrowseDuration = json.optInt(StringDecoder.decode(""));
        info.rewardDescription = json.optString(StringDecoder.decode(""));
        // Text equal to the string form of JSONObject.NULL is stored as an empty string instead.
        if (JSONObject.NULL.toString().equals(info.rewardDescription)) {
            info.rewardDescription = "";
        }
    }

    private static JSONObject writeBrowseInfo(AdStyleInfo.AdBrowseInfo info, JSONObject json) {
        // When no target is given, a new object is created and returned; otherwise the caller's
        // object is filled in and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (info.enableAdBrowse != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.enableAdBrowse);
        }
        if (info.adBrowseDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.adBrowseDuration);
        }
        if (info.rewardDescription != null && !info.rewardDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.rewardDescription);
        }
        return json;
    }
}
