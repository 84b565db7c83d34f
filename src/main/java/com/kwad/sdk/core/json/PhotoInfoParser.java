/*
 * Converts a PhotoInfo to and from JSON as one string field plus two nested models, BaseInfo and
 * VideoInfo, which parse and write themselves. This parser only creates the nested models and
 * places them under their keys.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonObject) {
        parseJson((PhotoInfo) jsonmodel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonObject) {
        return toJson((PhotoInfo) jsonmodel, jsonObject);
    }

    private static void parseJson(PhotoInfo photoinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing key gives "", so mOriginJString is never null after a parse.
        photoinfo.mOriginJString = jsonObject.optString(StringDecoder.decode(""));
        // optString yields "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(photoinfo.mOriginJString)) {
            photoinfo.mOriginJString = "";
        }
        // New nested objects are made on every parse, replacing earlier ones, even when the
        // sub-object is absent. In that case optJSONObject returns null, and the nested parseJson
        // receives that null.
        photoinfo.baseInfo = new PhotoInfo.BaseInfo();
        photoinfo.baseInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
        photoinfo.videoInfo = new PhotoInfo.VideoInfo();
        photoinfo.videoInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    private static JSONObject toJson(PhotoInfo photoinfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (photoinfo.mOriginJString != null && !photoinfo.mOriginJString.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), photoinfo.mOriginJString);
        }
        // The nested models are written unconditionally, unlike the string field; how a null model
        // is handled is up to putJsonModel.
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), photoinfo.baseInfo);
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), photoinfo.videoInfo);
        return jsonObject;
    }
}
