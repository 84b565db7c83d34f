// Stand-in for the ad SDK's missing config item type (com.kwad): a whole-number setting.
package com.kwad.sdk.core.config.item;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) {
        super(key, defaultValue);
    }

    protected Integer read(Object raw) {
        return number(raw).intValue();
    }

    public Integer getIntValue() {
        return getValue();
    }
}
