// Stand-in for the ad SDK's missing config item type (com.kwad): a text setting.
package com.kwad.sdk.core.config.item;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) {
        super(key, defaultValue);
    }

    protected String read(Object raw) {
        return raw.toString();
    }
}
