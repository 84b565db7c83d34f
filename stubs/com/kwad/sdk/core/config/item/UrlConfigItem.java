// Stand-in for the ad SDK's missing config item type (com.kwad): an address setting.
package com.kwad.sdk.core.config.item;

public class UrlConfigItem extends StringConfigItem {
    public UrlConfigItem(String key) {
        super(key, "");
    }
}
