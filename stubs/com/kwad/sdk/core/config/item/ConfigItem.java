// Stand-in for the ad SDK's missing config item type (com.kwad): one remote setting under its key, read from the config JSON and kept in preferences.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;

import com.kwad.sdk.core.config.ConfigRegistry;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    public ConfigItem(String key, T defaultValue) {
        this(key, defaultValue, true);
    }

    public ConfigItem(String key, T defaultValue, boolean register) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        if (register) {
            ConfigRegistry.register(this);
        }
    }

    /** The setting from a JSON value, or from the text that saveTo kept. */
    protected abstract T read(Object raw) throws Exception;

    protected String toText(T value) {
        return String.valueOf(value);
    }

    protected static Number number(Object raw) {
        return raw instanceof Number ? (Number) raw : Double.valueOf(raw.toString());
    }

    public String getKey() {
        return key;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    public void parseJson(JSONObject json) {
        Object raw = json == null ? null : json.opt(key);
        try {
            setValue(raw == null || raw == JSONObject.NULL ? defaultValue : read(raw));
        } catch (Exception e) {
            setValue(defaultValue);
        }
    }

    public void saveTo(SharedPreferences.Editor editor) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, toText(value));
        }
    }

    public void loadFrom(SharedPreferences preferences) throws Exception {
        String text = preferences.getString(key, null);
        setValue(text == null ? defaultValue : read(text));
    }
}
