// Stand-in for the ad SDK's missing throttled reporter base (com.kwad): sends a message as a commercial log event
// of its category, at most once per interval (the last send time kept in the SDK's preferences).
package com.kwad.sdk.core.report;

import android.content.Context;
import android.content.SharedPreferences;

import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.KCLogReporter;

public class BaseReporter {
    private final SharedPreferences preferences;
    private final String category;
    private final long intervalMs;
    private final String reportKey;

    public BaseReporter(Context context, String category, int intervalSec, String reportKey) {
        this.preferences = context == null ? null : context.getSharedPreferences("ksadsdk_reporter", Context.MODE_PRIVATE);
        this.category = category;
        this.intervalMs = intervalSec * 1000L;
        this.reportKey = reportKey;
    }

    /** Sends the message unless the last one went out less than the interval ago; true when sent. */
    public synchronized boolean report(String message) {
        long now = System.currentTimeMillis();
        long last = preferences == null ? 0 : preferences.getLong("last_" + category + reportKey, 0);
        if (last > 0 && now - last < intervalMs) {
            return false;
        }
        if (preferences != null) preferences.edit().putLong("last_" + category + reportKey, now).apply();
        KCLogReporter.report(CommercialEventBuilder.create().setCategory(category).setEventTag(reportKey, message));
        return true;
    }
}
