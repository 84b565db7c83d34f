// Stand-in for the ad SDK's missing config item type (com.kwad): the ad extras block (a JSON object) with the device ids the config may set.
package com.kwad.sdk.core.config.item;

public class AdExtraConfigItem extends JsonConfigItem {
    public AdExtraConfigItem() {
        super("adExtraConfig");
    }

    public String getImei() {
        return getValue() == null ? "" : getValue().optString("imei");
    }

    public String getOaid() {
        return getValue() == null ? "" : getValue().optString("oaid");
    }
}
