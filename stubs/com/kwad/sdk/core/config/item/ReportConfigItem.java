// Stand-in for the ad SDK's missing config item type (com.kwad): the report settings (a JSON object).
package com.kwad.sdk.core.config.item;

public class ReportConfigItem extends JsonConfigItem {
    public ReportConfigItem() {
        super("reportConfig");
    }
}
