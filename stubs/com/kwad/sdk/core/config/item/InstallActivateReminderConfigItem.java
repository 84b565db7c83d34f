// Stand-in for the ad SDK's missing config item type (com.kwad): the install-and-open reminder settings (a JSON object),
// with the data model nested in it that its JSON readers and writers use.
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem extends JsonConfigItem {
    public InstallActivateReminderConfigItem() {
        super("installActivateReminder");
    }

    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.a.a {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
