/*
 * Reads and writes the player type and behavior integers of VideoPlayerStatus; the public methods
 * cast the JsonModel and delegate to private static helpers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((VideoPlayerStatus) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((VideoPlayerStatus) jsonModel, json);
    }

    private static void parseJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = json.optInt(StringDecoder.decode(""));
        // When the key is absent, the default is the integer parsed from a decoded string; if that
        // string is not a number, the Integer constructor throws NumberFormatException.
        videoPlayerStatus.mVideoPlayerBehavior = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Type is skipped at 0 because optInt gives it back as 0. Behavior is always written,
        // since its read default comes from a decoded string rather than 0.
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayerStatus.mVideoPlayerType);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), videoPlayerStatus.mVideoPlayerBehavior);
        return json;
    }
}
