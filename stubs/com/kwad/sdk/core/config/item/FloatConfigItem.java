// Stand-in for the ad SDK's missing config item type (com.kwad): a float setting.
package com.kwad.sdk.core.config.item;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) {
        super(key, defaultValue);
    }

    protected Float read(Object raw) {
        return number(raw).floatValue();
    }

    public Float getFloatValue() {
        return getValue();
    }
}
