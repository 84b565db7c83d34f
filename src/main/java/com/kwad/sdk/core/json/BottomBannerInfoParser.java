/*
 * Copies a BottomBannerInfo's two ints to and from a JSONObject under decoded keys. The public
 * methods cast the model and hand off to the static helpers. A null object is skipped when reading
 * and replaced by a new one when writing.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BottomBannerInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFields((AdMatrixInfo.BottomBannerInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.BottomBannerInfo) model, jSONObject);
    }

    private static void readFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 for a missing or non-numeric key and truncates a double, so 2.9 becomes
        // 2.
        bottomBannerInfo.bannerSizeType = jSONObject.optInt(StringDecoder.decrypt(""));
        bottomBannerInfo.bannerAdType = jSONObject.optInt(StringDecoder.decrypt(""));
    }

    private static JSONObject writeFields(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int bannerSizeType = bottomBannerInfo.bannerSizeType;
        // A zero is left out, and it reads back as 0 through optInt's default.
        if (bannerSizeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), bannerSizeType);
        }
        int bannerAdType = bottomBannerInfo.bannerAdType;
        if (bannerAdType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decrypt(""), bannerAdType);
        }
        return jSONObject;
    }
}
