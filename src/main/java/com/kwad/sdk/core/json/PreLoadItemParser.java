/*
 * Converts a SplashPreloadManager.PreLoadItem (cache time, expiry time and preload id) to and from
 * a JSONObject. The JsonParser methods cast the model and delegate to readFields and writeFields.
 * writeFields drops zero and empty values, and readFields restores those same defaults for absent
 * keys, so a round trip leaves the item unchanged.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLoadItemParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((SplashPreloadManager.PreLoadItem) jsonModel, jSONObject);
    }

    private static void readFields(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        preLoadItem.cacheTime = jSONObject.optLong(StringDecoder.decode(""));
        preLoadItem.expiredTime = jSONObject.optLong(StringDecoder.decode(""));
        preLoadItem.preloadId = jSONObject.optString(StringDecoder.decode(""));
        // optString turns a JSON null into the text "null", so that text is mapped back to an
        // empty id. A real id spelled "null" is cleared too.
        if (JSONObject.NULL.toString().equals(preLoadItem.preloadId)) {
            preLoadItem.preloadId = "";
        }
    }

    private static JSONObject writeFields(SplashPreloadManager.PreLoadItem preLoadItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long j = preLoadItem.cacheTime;
        // Zero is treated as unset and left out of the output, matching the 0 that optLong returns
        // for a missing key.
        if (j != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j);
        }
        long j2 = preLoadItem.expiredTime;
        if (j2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), j2);
        }
        String str = preLoadItem.preloadId;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), preLoadItem.preloadId);
        }
        return jSONObject;
    }
}
