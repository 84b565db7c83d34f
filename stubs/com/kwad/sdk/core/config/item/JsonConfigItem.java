// Stand-in for the ad SDK's missing config item type (com.kwad): a setting that is a JSON object.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class JsonConfigItem extends ConfigItem<JSONObject> {
    public JsonConfigItem() {
        this("miscConfig");
    }

    public JsonConfigItem(String key) {
        super(key, new JSONObject());
    }

    protected JSONObject read(Object raw) throws Exception {
        return raw instanceof JSONObject ? (JSONObject) raw : new JSONObject(raw.toString());
    }
}
