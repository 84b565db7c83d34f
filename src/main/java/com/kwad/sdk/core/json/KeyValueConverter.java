/*
 * Converts a KeyValuePair, a string key and an int value, to and from a JSONObject whose field
 * names come from StringDecoder.decode. The JsonModel overloads cast and delegate. Empty keys and
 * zero values are omitted on write and come back as "" and 0 on read.
 */
package com.kwad.sdk.core.json;

import com.cloud.step.walk.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.report.model.KeyValuePair;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseJson((KeyValuePair) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((KeyValuePair) jsonModel, json);
    }

    private static void parseJson(KeyValuePair keyValuePair, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON null is read as the text "null" and mapped to "", so a pair with a null key behaves
        // like one with an empty key.
        keyValuePair.key = json.optString(StringDecoder.decode(""));
        if (JSONObject.NULL.toString().equals(keyValuePair.key)) {
            keyValuePair.key = "";
        }
        // A missing or non-numeric value reads as 0, which toJson treats as unset.
        keyValuePair.value = json.optInt(StringDecoder.decode(""));
    }

    private static JSONObject toJson(KeyValuePair keyValuePair, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The key and value are written independently. For example, a pair of "" and 5 produces
        // only the value field.
        if (keyValuePair.key != null && !keyValuePair.key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), keyValuePair.key);
        }
        if (keyValuePair.value != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), keyValuePair.value);
        }
        return json;
    }
}
