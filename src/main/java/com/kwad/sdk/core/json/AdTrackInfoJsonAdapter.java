/*
 * Maps an AdInfo.AdTrackInfo to and from a JSONObject for the JsonParser interface. parseJson
 * casts the model and fills its type and urls. toJson casts the model and writes those fields
 * back, either into the caller's object or into a new one.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTrackInfoJsonAdapter implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((AdInfo.AdTrackInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdTrackInfo) model, json);
    }

    private static void readFields(AdInfo.AdTrackInfo info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.type = json.optInt(StringDecoder.decode(""));
        // The list is replaced on every parse, so an absent or non-array value leaves urls empty
        // rather than null, and toJson then writes an empty list.
        info.urls = new ArrayList<>();
        JSONArray array = json.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); ++i) {
                // Each element is cast to String, so any other element, a JSON null included,
                // throws ClassCastException and stops the parse part-way, with type already set.
                info.urls.add((String) array.opt(i));
            }
        }
    }

    private static JSONObject writeFields(AdInfo.AdTrackInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero type is left out because optInt reads a missing key as 0, so parsing the output
        // restores it.
        if (info.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), info.type);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), info.urls);
        return json;
    }
}
