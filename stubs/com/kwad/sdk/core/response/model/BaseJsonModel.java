// Stand-in for the ad SDK's JSON model base class (missing): parseJson/toJson go through the model's reader in JsonParsers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.JsonParsers;
import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public abstract class BaseJsonModel implements b_2 {
    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        JsonParser parser = JsonParsers.get(getClass());
        if (parser != null) {
            parser.parseJson(this, json);
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonParser parser = JsonParsers.get(getClass());
        if (parser != null) {
            parser.toJson(this, json);
        }
        afterToJson(json);
        return json;
    }

    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }
}
