// Stand-in for the ad SDK's missing config item type (com.kwad): the extra settings (a JSON object).
package com.kwad.sdk.core.config.item;

public class ExtraConfigItem extends JsonConfigItem {
    public ExtraConfigItem() {
        super("extraConfig");
    }
}
