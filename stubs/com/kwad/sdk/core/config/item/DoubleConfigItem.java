// Stand-in for the ad SDK's missing config item type (com.kwad): a double setting.
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) {
        super(key, defaultValue);
    }

    protected Double read(Object raw) {
        return number(raw).doubleValue();
    }
}
