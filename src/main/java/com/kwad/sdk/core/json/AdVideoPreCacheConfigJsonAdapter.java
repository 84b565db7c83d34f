/*
 * Reads and writes the two settings of an AdVideoPreCacheConfig, a cache size and a
 * continueLoadingAll flag, against a JSONObject. The size falls back to a non-zero-capable default
 * when missing, so it is always written, while the flag is written only when true.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdVideoPreCacheConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdVideoPreCacheConfig) model, json);
    }

    private static void readFields(AdVideoPreCacheConfig config, JSONObject json) {
        if (json == null) {
            return;
        }

        // The fallback is an Integer parsed from a decoded string on every call and then unboxed.
        // If that text is not a valid integer, the constructor throws NumberFormatException.
        config.adVideoPreCacheSize = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")));
        config.continueLoadingAll = json.optBoolean(StringDecoder.decode(""));
    }

    private static JSONObject writeFields(AdVideoPreCacheConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The size is written even when 0, because a missing key would parse back to the fallback
        // rather than 0.
        JsonUtils.putValue(json, StringDecoder.decode(""), config.adVideoPreCacheSize);
        // false is omitted since optBoolean also returns false for a missing key.
        if (config.continueLoadingAll) {
            JsonUtils.putValue(json, StringDecoder.decode(""), config.continueLoadingAll);
        }
        return json;
    }
}
