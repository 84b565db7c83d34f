/*
 * Converts a FeedWebViewInfo, which holds three strings, a long duration and an int, to and from a
 * JSONObject keyed by StringDecoder.decode results. The JsonModel overloads cast and delegate.
 * Parsing turns JSON null into empty strings, and serialising drops empty strings and zero
 * numbers, so the two directions agree on what counts as unset.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedWebViewInfoConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((FeedWebViewInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((FeedWebViewInfo) jsonModel, json);
    }

    /**
     * With a null source, the object is left untouched, not cleared.
     */
    private static void parseJson(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        feedWebViewInfo.event = json.optString(StringDecoder.decode(""));
        // For a key holding JSON null, optString returns the literal "null". The comparison with
        // JSONObject.NULL.toString() maps that back to "", and the same step repeats for url and
        // sceneId.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read with optLong, so values beyond the int range survive. A missing key
        // gives 0.
        feedWebViewInfo.durationMs = json.optLong(StringDecoder.decode(""));
        feedWebViewInfo.timeType = json.optInt(StringDecoder.decode(""));
    }

    /**
     * The caller may pass an existing object to extend. Null makes a new one, and the returned
     * object is the one that was written.
     */
    private static JSONObject toJson(FeedWebViewInfo feedWebViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A string is written only if it is non-null and non-empty. For example, an event of ""
        // produces no key at all.
        if (feedWebViewInfo.event != null && !feedWebViewInfo.event.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedWebViewInfo.event);
        }
        if (feedWebViewInfo.url != null && !feedWebViewInfo.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedWebViewInfo.url);
        }
        if (feedWebViewInfo.sceneId != null && !feedWebViewInfo.sceneId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), feedWebViewInfo.timeType);
        }
        return json;
    }
}
