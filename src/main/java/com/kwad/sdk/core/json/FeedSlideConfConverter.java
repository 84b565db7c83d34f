/*
 * Maps a FeedSlideConf's two integer range fields to and from a JSONObject under decoded keys. The
 * JsonModel overloads cast and delegate to static helpers, and toJson omits any field that is 0.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedSlideConfConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((FeedSlideConf) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedSlideConf) jsonModel, json);
    }

    /**
     * A missing or non-numeric key reads as 0. For example, JSON holding only the second key
     * yields maxRange 0.
     */
    private static void parseJson(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            return;
        }
        feedSlideConf.maxRange = json.optInt(StringDecoder.decode(""));
        feedSlideConf.minRange = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping zeros keeps the output small, and parsing restores them as 0 anyway.
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedSlideConf.minRange);
        }
        return json;
    }
}
