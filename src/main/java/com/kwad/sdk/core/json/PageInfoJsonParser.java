/*
 * Reads and writes the integer pageType of a PageInfo model as a single JSONObject entry, using
 * the same cast-and-delegate pattern as the other JsonParser implementations here.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoJsonParser implements JsonParser {
    @Override // com.kwad.sdk.core.JsonParser
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((PageInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((PageInfo) model, json);
    }

    private static void parseFields(PageInfo pageInfo, JSONObject json) {
        // A null source leaves the model's current pageType untouched instead of resetting it.
        if (json == null) {
            return;
        }
        pageInfo.pageType = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJsonFields(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A pageType of 0, which is also what optInt returns for a missing key, is left out of the
        // output.
        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.pageType);
        }
        return json;
    }
}
