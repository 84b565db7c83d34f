/*
 * Holds two sets of configuration, a primary and a fallback, each made of one ConfigRecord and a
 * RecordStore of items keyed by type string. It picks between them at read time from the enabled
 * setting that ConfigLoader gives for the application context. loadConfig parses a JSON object and
 * passes up to two arrays to parseItems: the first fills the fallback set (flag true), the second
 * the primary set. Each array entry is either a record, which replaces that set's ConfigRecord, or
 * an item built according to its type and stored under that type.
 */
package com.cloud.step.walk;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigCache {
    static {
        StringDecoder.decode("");
    }

    /**
     * Fields start with new objects, so currentConfig returns a default record rather than null
     * before any load.
     */
    public static ConfigRecord primaryConfig = new ConfigRecord();
    public static RecordStore primaryStore = new RecordStore();
    public static ConfigRecord fallbackConfig = new ConfigRecord();
    public static RecordStore fallbackStore = new RecordStore();

    /**
     * Reads the setting on every call instead of caching it, so a change in the setting switches
     * sets on the next read.
     */
    public static ConfigRecord currentConfig() {
        boolean active = ConfigLoader.forContext(AppContext.get()).settings().isEnabled();
        return active ? primaryConfig : fallbackConfig;
    }

    public static ConfigItem findItem(String type) {
        boolean active = ConfigLoader.forContext(AppContext.get()).settings().isEnabled();
        return active ? primaryStore.get(type) : fallbackStore.get(type);
    }

    public static ConfigItem getConfig(String type) {
        return findItem(type);
    }

    /**
     * Null or empty input leaves both sets as they were. A malformed top-level object is caught
     * and ignored, so nothing is changed.
     */
    public static void loadConfig(String data) {
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject json = new JSONObject(data);
            // Each array key is checked on its own; a missing key leaves that set unchanged.
            if (json.has(StringDecoder.decode(""))) {
                parseItems(json.optJSONArray(StringDecoder.decode("")), true);
            }
            if (json.has(StringDecoder.decode(""))) {
                parseItems(json.optJSONArray(StringDecoder.decode("")), false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fields are set only when their key is present, so an absent key keeps the default of the
     * newly created object, not a value from an earlier load. An entry that fails with
     * JSONException is logged and skipped, and the loop goes on with the next index.
     */
    public static void parseItems(JSONArray array, boolean flag) {
        if (array == null) return;
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                String type = obj.optString(StringDecoder.decode(""));
                if (StringDecoder.decode("").equals(type)) {
                    ConfigRecord record = new ConfigRecord();
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setEnabled(obj.optBoolean(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setMaxCount(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setMinDelay(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setMaxDelay(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setTitle(obj.optString(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setPriority(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setTimeout(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setUrl(obj.optString(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setRetryCount(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        record.setLimit(obj.optInt(StringDecoder.decode("")));
                    }
                    // The record is assigned whole, so a later record entry in the same array
                    // replaces an earlier one.
                    if (flag) fallbackConfig = record;
                    else primaryConfig = record;
                } else {
                    // A type that matches none of the strings still yields a plain ConfigItem, so
                    // every entry that is not a record gets stored. Position and duration are
                    // applied here on top of whatever the factory or parser built.
                    ConfigItem item;
                    if (StringDecoder.decode("").equals(type)) {
                        item = ConfigItemFactory.create(obj);
                    } else if (StringDecoder.decode("").equals(type)) {
                        item = ItemParser.parse(obj);
                    } else if (StringDecoder.decode("").equals(type)) {
                        item = new TypeOneItem();
                    } else if (StringDecoder.decode("").equals(type)) {
                        item = new TypeTwoItem();
                    } else if (StringDecoder.decode("").equals(type)) {
                        item = new TypeThreeItem();
                    } else if (StringDecoder.decode("").equals(type)) {
                        item = new Task();
                    } else {
                        item = new ConfigItem();
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        item.setPosition(obj.optInt(StringDecoder.decode("")));
                    }
                    if (obj.has(StringDecoder.decode(""))) {
                        item.setDuration(obj.optInt(StringDecoder.decode("")));
                    }
                    if (flag) fallbackStore.put(type, item);
                    else primaryStore.put(type, item);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
