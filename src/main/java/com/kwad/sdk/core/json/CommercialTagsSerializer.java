/*
 * Converts an ErrorFilterReporter.FilterConfig to and from a JSONObject by mapping its keywords
 * list onto a JSONArray stored under a single decoded key.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.commercial.filter.ErrorFilterReporter.FilterConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CommercialTagsSerializer implements JsonParser {
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((FilterConfig) model, json);
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((FilterConfig) model, json);
    }

    private static void parseFields(FilterConfig filterConfig, JSONObject json) {
        if (json != null) {
            // The list is always replaced with a fresh one, so a missing or non-array value leaves
            // keywords empty rather than null or stale.
            filterConfig.keywords = new ArrayList<>();
            JSONArray array = json.optJSONArray(StringDecoder.decode("AQMMTQggBgYQ"));
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    // Each element is cast directly, so elements are expected to be JSON strings;
                    // a number or JSON null fails the cast.
                    filterConfig.keywords.add((String) array.opt(i));
                }
            }
        }
    }

    private static JSONObject writeFields(FilterConfig filterConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is passed to JsonHelper unconditionally, with no empty or null check like the
        // ones the other serializers use.
        JsonHelper.putValue(json, StringDecoder.decode("AQMMTQggBgYQ"), filterConfig.keywords);
        return json;
    }
}
