/*
 * Copies SplashSkipViewModel's skipSecond between the model and a JSONObject under a key from
 * StringDecoder. parseJson and toJson cast the model and delegate to static helpers, and zero is
 * left out when writing because reading already defaults to it.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSkipParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The model must be a SplashSkipViewModel, or the cast throws ClassCastException.
        readFields((SplashSkipViewModel) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((SplashSkipViewModel) jsonModel, jsonObject);
    }

    private static void readFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        if (jSONObject != null) {
            // An absent or non-numeric value gives 0, and a null object leaves skipSecond
            // unchanged.
            splashSkipViewModel.skipSecond = jSONObject.optInt(StringDecoder.decode(""));
        }
    }

    private static JSONObject writeFields(SplashSkipViewModel splashSkipViewModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // 0 is skipped because it is also what a missing key reads back as, so a round trip keeps
        // the value.
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), splashSkipViewModel.skipSecond);
        }
        return jSONObject;
    }
}
