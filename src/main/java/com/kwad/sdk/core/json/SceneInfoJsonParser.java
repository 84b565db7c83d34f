/*
 * Converts the int type and long timestamp of a SceneInfo to and from a JSONObject keyed by
 * StringDecoder.decode strings. The public overrides cast to SceneInfo and delegate to static
 * helpers that share one rule: zero means absent. toJson skips zeros, and parseJson reads missing
 * keys as zero.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.core.scene.SceneInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseJson((SceneInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((SceneInfo) jsonModel, jSONObject);
    }

    private static void parseJson(SceneInfo sceneInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // optInt and optLong give 0 for a missing key or a value that cannot be coerced to a
            // number.
            sceneInfo.type = jSONObject.optInt(StringDecoder.decode(""));
            sceneInfo.timestamp = jSONObject.optLong(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(SceneInfo sceneInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject != null) {
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = new JSONObject();
        }
        if (sceneInfo.type != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), sceneInfo.type);
        }
        // A timestamp of 0 is left out, so a SceneInfo whose fields are both zero produces neither
        // key.
        if (sceneInfo.timestamp != 0L) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), sceneInfo.timestamp);
        }
        return jSONObject2;
    }
}
