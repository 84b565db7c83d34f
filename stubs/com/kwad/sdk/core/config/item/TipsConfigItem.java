// Stand-in for the ad SDK's missing config item type (com.kwad): the install tips settings (a JSON object).
package com.kwad.sdk.core.config.item;

public class TipsConfigItem extends JsonConfigItem {
    public TipsConfigItem() {
        super("tipsConfig");
    }
}
