/*
 * Converts a WebCardVideoPositionHandler.VideoPosition to and from JSON: four double ratios and
 * five integer values for margins, size and corner radius. The public methods cast the JsonModel
 * and delegate to private static helpers. parseJson copies every key into its field. toJson writes
 * only the fields that differ from zero, into the passed object or into a new JSONObject when
 * given null.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    private static void parseJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0.0, when the key is missing or not a number, so an absent
        // ratio becomes NaN.
        videoPosition.leftMarginRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.topMarginRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.widthRation = json.optDouble(StringDecoder.decode(""));
        videoPosition.heightWidthRation = json.optDouble(StringDecoder.decode(""));
        // The integer fields fall back to 0 through optInt.
        videoPosition.leftMargin = json.optInt(StringDecoder.decode(""));
        videoPosition.topMargin = json.optInt(StringDecoder.decode(""));
        videoPosition.width = json.optInt(StringDecoder.decode(""));
        videoPosition.height = json.optInt(StringDecoder.decode(""));
        videoPosition.borderRadius = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        double leftMarginRation = videoPosition.leftMarginRation;
        // NaN != 0.0 holds, so a ratio read as NaN passes this test and reaches putValue. A stored
        // 0.0 is left out and reads back as NaN; for example, leftMarginRation 0.0 gives no key,
        // then NaN after parsing.
        if (leftMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftMarginRation);
        }
        double topMarginRation = videoPosition.topMarginRation;
        if (topMarginRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topMarginRation);
        }
        double widthRation = videoPosition.widthRation;
        if (widthRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), widthRation);
        }
        double heightWidthRation = videoPosition.heightWidthRation;
        if (heightWidthRation != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode(""), heightWidthRation);
        }
        int leftMargin = videoPosition.leftMargin;
        // Zero integers are left out, and optInt restores them as 0 on parsing, so the integer
        // fields survive a round trip.
        if (leftMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), leftMargin);
        }
        int topMargin = videoPosition.topMargin;
        if (topMargin != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), topMargin);
        }
        int width = videoPosition.width;
        if (width != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), width);
        }
        int height = videoPosition.height;
        if (height != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), height);
        }
        int borderRadius = videoPosition.borderRadius;
        if (borderRadius != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), borderRadius);
        }
        // When a JSONObject was passed in, that same object is returned, so the caller's object is
        // changed in place.
        return json;
    }
}
