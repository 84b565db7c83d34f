// Stand-in for the ad SDK's missing config item type (com.kwad): an on/off setting.
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, boolean defaultValue) {
        super(key, defaultValue);
    }

    protected Boolean read(Object raw) {
        return raw instanceof Boolean ? (Boolean) raw : Boolean.valueOf(raw.toString());
    }

    public boolean isEnabled() {
        return Boolean.TRUE.equals(getValue());
    }

    public boolean getBooleanValue() {
        return isEnabled();
    }
}
