// Stand-in for the ad SDK's JSON model interface (missing from the tree); b_2 is the same type under its short name.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
