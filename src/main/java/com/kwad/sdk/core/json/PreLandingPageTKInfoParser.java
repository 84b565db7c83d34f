/*
 * Maps the single show-type field of AdMatrixInfo.PreLandingPageTKInfo to and from a JSONObject
 * through the JsonParser interface. parseJson and toJson cast the generic model to that type and
 * hand it to readFields and writeFields, which hold all the field logic.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreLandingPageTKInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric entry falls back to the integer parsed from the decoded default
        // string. If that string is not a valid integer, the Integer constructor throws
        // NumberFormatException before optInt runs.
        preLandingPageTKInfo.preLandingPageShowType = jSONObject.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    }

    private static JSONObject writeFields(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the other parsers here, this value is written even when it is zero.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(""), preLandingPageTKInfo.preLandingPageShowType);
        return jSONObject;
    }
}
