// Stand-in for the ad SDK's missing config item type (com.kwad): the install-and-open reminder settings (a JSON object).
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem extends JsonConfigItem {
    public InstallActivateReminderConfigItem() {
        super("installActivateReminder");
    }
}
