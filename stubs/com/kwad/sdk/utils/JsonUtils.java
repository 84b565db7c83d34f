// Stand-in for the ad SDK's JSON helpers (missing from the tree); t and JsonHelper are the same helpers under other names.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonModelCreator;

import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /** Puts a value under key: a model as its JSON object, a list as a JSON array of its items; null is left out. */
    public static void putValue(JSONObject json, String key, Object value) {
        if (json == null || key == null || value == null) {
            return;
        }
        try {
            json.put(key, wrap(value));
        } catch (JSONException ignored) {
            // a NaN or infinite number is left out
        }
    }

    public static void putModel(JSONObject json, String key, JsonModel model) {
        putValue(json, key, model);
    }

    public static void putJsonModel(JSONObject json, String key, JsonModel model) {
        putModel(json, key, model);
    }

    public static JSONArray toJsonArray(List<? extends JsonModel> models) {
        return (JSONArray) wrap(models);
    }

    public static <T extends JsonModel> T parseJson(String text, JsonModelCreator<T> creator) {
        try {
            T model = creator.createModel();
            model.parseJson(new JSONObject(text));
            return model;
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object wrap(Object value) {
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJson();
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(wrap(item));
            }
            return array;
        }
        return value;
    }
}
