/*
 * Reads a JSON array of tag objects into the ExposeTagInfo list of an ExtraDisplayInfo, and writes
 * that list back under one key, using the same cast-and-delegate pattern as the other parsers.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFrom((AdStyleInfo.ExtraDisplayInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTo((AdStyleInfo.ExtraDisplayInfo) model, json);
    }

    private static void readFrom(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json != null) {
            // The list is replaced before anything is read. An absent key or a non-array value
            // therefore leaves an empty list, not null and not the previous items.
            extraDisplayInfo.exposeTagInfoList = new ArrayList<>();
            JSONArray array = json.optJSONArray(StringDecoder.decode(""));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                    // Every index adds one element, so the list length equals array.length().
                    // optJSONObject gives null for a non-object entry, and that null is what
                    // parseJson receives.
                    exposeTagInfo.parseJson(array.optJSONObject(i));
                    extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
                }
            }
        }
    }

    private static JSONObject writeTo(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Unlike the string fields elsewhere, the list is passed to putValue with no null or empty
        // check.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(""), extraDisplayInfo.exposeTagInfoList);
        return json;
    }
}
