/*
 * Converts the single int loadType of a LoadTypeParam to and from a JSONObject under a decoded
 * key. The JsonModel overloads cast and delegate, and a loadType of 0 is never written.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.webview.jshandler.loadtype.LoadTypeParam;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class LoadTypeParamConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((LoadTypeParam) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((LoadTypeParam) jsonModel, json);
    }

    private static void parseJson(LoadTypeParam loadTypeParam, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing or non-numeric key gives 0, the same value that toJson omits.
        loadTypeParam.loadType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(LoadTypeParam loadTypeParam, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // When loadType is 0, the target object is returned unchanged, or empty if it was newly
        // created.
        if (loadTypeParam.loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), loadTypeParam.loadType);
        }
        return json;
    }
}
