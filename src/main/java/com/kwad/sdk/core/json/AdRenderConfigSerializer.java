/*
 * Converts an AdRenderConfig to and from a JSONObject, covering its two int fields under keys
 * returned by StringDecoder. The JsonParser methods cast the model and delegate to the static
 * helpers below.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.render.widget.model.config.AdRenderConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdRenderConfigSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdRenderConfig) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdRenderConfig) model, json);
    }

    /**
     * Does nothing for null json; otherwise both fields are overwritten, and a missing key becomes
     * 0.
     */
    private static void parseFields(AdRenderConfig adRenderConfig, JSONObject json) {
        if (json != null) {
            adRenderConfig.renderType = json.optInt(StringDecoder.decode(""));
            adRenderConfig.renderTimeout = json.optInt(StringDecoder.decode(""));
        }
    }

    /**
     * Creates a new object when none is supplied, and omits any field that is 0 because parsing a
     * missing key already gives 0.
     */
    private static JSONObject writeFields(AdRenderConfig adRenderConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adRenderConfig.renderType != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adRenderConfig.renderType);
        }
        if (adRenderConfig.renderTimeout != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), adRenderConfig.renderTimeout);
        }
        return json;
    }
}
