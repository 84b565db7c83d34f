// Stand-in for the ad SDK's missing config item type (com.kwad): a setting that holds a JSON document as text.
package com.kwad.sdk.core.config.item;

public class JsonConfigItem2 extends StringConfigItem {
    public JsonConfigItem2(String key, String defaultValue) {
        super(key, defaultValue);
    }
}
