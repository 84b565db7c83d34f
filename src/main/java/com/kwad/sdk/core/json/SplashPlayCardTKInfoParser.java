/*
 * Reads and writes the single tkTimeout field of AdMatrixInfo.SplashPlayCardTKInfo through the
 * JsonParser pair, with the key and fallback strings produced by StringDecoder. Unlike its sibling
 * parsers, reading supplies its own default rather than 0, and writing always emits the field.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be an AdMatrixInfo.SplashPlayCardTKInfo, or the cast throws
        // ClassCastException.
        readFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.SplashPlayCardTKInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // The fallback is parsed from a decoded string on every call, even when the key is
            // present, so that string must hold a valid int or NumberFormatException is thrown.
            // The fallback is used only when the key is missing or not numeric.
            splashPlayCardTKInfo.tkTimeout = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        }
    }

    private static JSONObject writeFields(AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Written even when zero, because a missing key would read back as the fallback rather
        // than as 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashPlayCardTKInfo.tkTimeout);
        return jSONObject;
    }
}
