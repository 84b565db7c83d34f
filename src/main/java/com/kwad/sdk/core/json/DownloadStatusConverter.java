/*
 * Copies a download status code and a progress value, both ints, between the status model and a
 * JSONObject. parseJson and toJson cast the model and delegate to parse and serialize.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.bridge.data.DownloadStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DownloadStatusConverter implements JsonParser {
    private static void parse(DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt yields 0 for a missing key and truncates a fractional number, so 42.9 becomes 42.
        downloadStatus.status = json.optInt(StringDecoder.decode(""));
        downloadStatus.progress = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject serialize(DownloadStatus downloadStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = downloadStatus.status;
        // Zero is omitted, and parse reads the missing key as 0, so a status of 0 or a progress of
        // 0 survives a round trip.
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), status);
        }
        int progress = downloadStatus.progress;
        if (progress != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), progress);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((DownloadStatus) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return serialize((DownloadStatus) model, json);
    }
}
