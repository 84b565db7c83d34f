// Stand-in for the ad SDK's missing config item type (com.kwad): a setting that is a list of texts (a JSON array).
package com.kwad.sdk.core.config.item;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ListConfigItem extends ConfigItem<List<String>> {
    public ListConfigItem(String key, List<String> defaultValue) {
        super(key, defaultValue);
    }

    protected List<String> read(Object raw) throws Exception {
        JSONArray array = raw instanceof JSONArray ? (JSONArray) raw : new JSONArray(raw.toString());
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    protected String toText(List<String> value) {
        return new JSONArray(value).toString();
    }

    public List<String> getStringList() {
        return getValue();
    }
}
