// Stand-in for the ad SDK's class, here only the data models nested in it com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem (missing from the tree): the fields its JSON readers and writers use.
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem {
    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.a.a {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
