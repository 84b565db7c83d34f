// Stand-in for the ad SDK's missing config item type (com.kwad): the default-values block (a JSON object).
package com.kwad.sdk.core.config.item;

public class DefaultConfigItem extends JsonConfigItem {
    public DefaultConfigItem() {
        super("defaultConfig");
    }
}
