// Stand-in for the ad SDK's JSON helpers under their short name: the same helpers as JsonUtils.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;

import java.util.List;

import org.json.JSONObject;

public final class t extends JsonUtils {
    public static void a(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }

    public static void a(JSONObject json, String key, List<?> list) {
        putValue(json, key, list);
    }
}
