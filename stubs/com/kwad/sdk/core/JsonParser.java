// Stand-in for the ad SDK's JSON reader/writer interface (missing): the readers in core/json implement it.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser {
    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
