/*
 * Converts a LiveStatusParam's two int fields to and from a JSONObject under decoded keys. The
 * JsonModel overloads cast and delegate to static helpers, and toJson writes only nonzero fields,
 * so 0 serves as the default in both directions.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.livestatus.LiveStatusParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LiveStatusParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((LiveStatusParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((LiveStatusParam) jsonModel, json);
    }

    /**
     * A null source leaves both fields as they were. A missing key sets its field to 0.
     */
    private static void parseJson(LiveStatusParam liveStatusParam, JSONObject json) {
        if (json == null) {
            return;
        }
        liveStatusParam.showLiveStatus = json.optInt(StringDecoder.decode(""));
        liveStatusParam.showLiveStyle = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(LiveStatusParam liveStatusParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // For example, a status of 1 with a style of 0 writes one key, and parsing that output
        // gives back 1 and 0.
        if (liveStatusParam.showLiveStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusParam.showLiveStatus);
        }
        if (liveStatusParam.showLiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), liveStatusParam.showLiveStyle);
        }
        return json;
    }
}
