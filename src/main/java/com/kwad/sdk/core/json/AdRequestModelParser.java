/*
 * Converts an AdRequestModel to and from a JSONObject, with two string fields and two int fields
 * each stored under its own decoded key. toJson skips any field at its default, meaning a null or
 * empty string or a zero int, and parseJson turns a missing key into that same default. So writing
 * a model and reading it back gives the same values.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRequestModelParser implements JsonParser {
    /**
     * The cast throws ClassCastException if a model of any other type is passed in.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRequestModel((AdRequestModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeRequestModel((AdRequestModel) jsonModel, json);
    }

    private static void parseRequestModel(AdRequestModel adRequestModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key but returns the text "null" for a JSON null, which
        // the next check clears to "". Both cases leave the field empty.
        adRequestModel.requestSource = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adRequestModel.requestSource)) {
            adRequestModel.requestSource = "";
        }
        adRequestModel.requestScene = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(adRequestModel.requestScene)) {
            adRequestModel.requestScene = "";
        }
        // optInt returns 0 when the key is absent or its value can't be read as a number, which
        // matches the zero that the writer leaves out.
        adRequestModel.pageType = json.optInt(StringDecoder.decode(""));
        adRequestModel.pageStyle = json.optInt(StringDecoder.decode(""));
    }

    /**
     * Writes into the given object, or into a new one when json is null, and returns whichever was
     * used. Keys already present that this model does not write are left alone.
     */
    private static JSONObject writeRequestModel(AdRequestModel adRequestModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adRequestModel.requestSource != null && !adRequestModel.requestSource.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestModel.requestSource);
        }
        if (adRequestModel.requestScene != null && !adRequestModel.requestScene.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestModel.requestScene);
        }
        // Zero counts as unset: a pageType of 0 adds no key, and reading that object back gives 0
        // again through optInt's default.
        if (adRequestModel.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestModel.pageType);
        }
        if (adRequestModel.pageStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), adRequestModel.pageStyle);
        }
        return json;
    }
}
