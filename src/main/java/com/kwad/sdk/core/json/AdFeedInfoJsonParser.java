/*
 * Maps the two int fields of AdInfo.AdFeedInfo, videoSoundType and videoAutoPlayType, to and from
 * a JSONObject whose keys come from StringDecoder.decode. The JsonParser overrides cast the
 * generic JsonModel and pass it to private static helpers. toJson leaves out zero fields, and
 * parseJson reads a missing key back as zero, so zeros survive a round trip.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdFeedInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing any model other than AdInfo.AdFeedInfo fails here with a ClassCastException.
        parseJson((AdInfo.AdFeedInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.AdFeedInfo) jsonModel, jSONObject);
    }

    private static void parseJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
        // A null object leaves both fields as they were instead of resetting them. optInt gives 0
        // for a key that is absent or not numeric.
        if (jSONObject != null) {
            adFeedInfo.videoSoundType = jSONObject.optInt(StringDecoder.decode(""));
            adFeedInfo.videoAutoPlayType = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject toJson(AdInfo.AdFeedInfo adFeedInfo, JSONObject jSONObject) {
        JSONObject jSONObject2;
        if (jSONObject != null) {
            jSONObject2 = jSONObject;
        } else {
            jSONObject2 = new JSONObject();
        }
        // Zero is treated as "unset", so a model whose fields are both 0 produces no keys at all.
        if (adFeedInfo.videoSoundType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decode(""), adFeedInfo.videoAutoPlayType);
        }
        return jSONObject2;
    }
}
