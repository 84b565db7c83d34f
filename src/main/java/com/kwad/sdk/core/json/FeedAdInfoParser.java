/*
 * Converts a FeedAdInfo's template configuration string and its height ratio to and from JSON. The
 * two methods treat defaults asymmetrically: a missing string reads as empty, and a missing ratio
 * reads as NaN.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class FeedAdInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdStyleInfo.FeedAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdStyleInfo.FeedAdInfo) model, json);
    }

    private static void readFrom(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json != null) {
            feedAdInfo.templateConfig = json.optString(StringDecoder.decode(""));
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // optDouble returns NaN, not 0, when the key is missing or the value is not numeric.
            feedAdInfo.heightRatio = json.optDouble(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeTo(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (feedAdInfo.templateConfig != null && !feedAdInfo.templateConfig.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), feedAdInfo.templateConfig);
        }
        // Only exactly 0.0 is skipped. Any other value, NaN included, is handed to putValue.
        if (feedAdInfo.heightRatio != 0.0d) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), feedAdInfo.heightRatio);
        }
        return json;
    }
}
