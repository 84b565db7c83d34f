// Stand-in for the ad SDK's missing config item type (com.kwad): a setting that holds any JSON value.
package com.kwad.sdk.core.config.item;

public class ObjectConfigItem extends ConfigItem<Object> {
    public ObjectConfigItem(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public ObjectConfigItem(String key, Object defaultValue, boolean register) {
        super(key, defaultValue, register);
    }

    protected Object read(Object raw) {
        return raw;
    }
}
