// Stand-in for the ad SDK's missing config item type (com.kwad): a long setting.
package com.kwad.sdk.core.config.item;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key) {
        this(key, 0L);
    }

    public LongConfigItem(String key, long defaultValue) {
        super(key, defaultValue);
    }

    protected Long read(Object raw) {
        return number(raw).longValue();
    }

    public Long getLongValue() {
        return getValue();
    }
}
